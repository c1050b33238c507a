/*
 * Request body shared by DealerList and AddressList. Every field, coordinates included, is a
 * String, so numbers must be converted to text before they are set.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealerListInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("search_range")
    @Expose
    public String search_range;
    @SerializedName("search_word")
    @Expose
    public String search_word;
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    /**
     * target_lat and target_lng are sent as a second coordinate pair alongside latitude and
     * longitude.
     */
    @SerializedName("target_lat")
    @Expose
    public String target_lat;
    @SerializedName("target_lng")
    @Expose
    public String target_lng;

}
