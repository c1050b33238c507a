/*
 * Request body for FavoriteUpdate. It names the dealer by dealer_p_id and carries use_yn as a
 * string flag; all values are Strings written under the given JSON keys.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteUpdateInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("p_id")
    @Expose
    public String p_id;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("dealer_p_id")
    @Expose
    public String dealer_p_id;
    @SerializedName("use_yn")
    @Expose
    public String use_yn;

}
