/*
 * Request body for LogScreenMove, naming the screen by screen_id with a dealer_p_id field
 * alongside. Under Gson's default settings, any field left null is dropped from the JSON.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogScreenMoveInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("os_type")
    @Expose
    public String os_type;
    @SerializedName("os_lang")
    @Expose
    public String os_lang;
    @SerializedName("screen_id")
    @Expose
    public String screen_id;
    @SerializedName("dealer_p_id")
    @Expose
    public String dealer_p_id;

}
