/*
 * Gson model of the base_info object inside the base-info response. All six values, range_mile
 * included, arrive as strings, and any key the server omits leaves its field null.
 */
package com.elnomex.help.net.model.res.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseInfo implements Serializable {
    @Expose @SerializedName("range_mile") public String range_mile;
    @Expose @SerializedName("android_update_url") public String android_update_url;
    @Expose @SerializedName("ios_update_url") public String ios_update_url;
    @Expose @SerializedName("last_updated_dealer_info") public String last_updated_dealer_info;
    @Expose @SerializedName("help_desk_tel") public String help_desk_tel;
    @Expose @SerializedName("help_desk_display_tel") public String help_desk_display_tel;
}
