/*
 * Request body for FavoriteList, written by Gson under the given JSON keys. It carries nation and
 * id fields, the position as text and a favorite_yn flag. Under Gson's default settings, any field
 * left null is left out of the JSON.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("p_id")
    @Expose
    public String p_id;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("dealer_p_id")
    @Expose
    public String dealer_p_id;
    @SerializedName("favorite_yn")
    @Expose
    public String favorite_yn;
    @SerializedName("device_type")
    @Expose
    public String device_type;

}
