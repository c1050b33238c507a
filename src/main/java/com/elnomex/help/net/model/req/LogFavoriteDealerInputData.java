/*
 * Request body for LogFavoriteDealer. It carries the same nation_cd, p_id, device_id, dealer_p_id
 * and use_yn fields as FavoriteUpdateInputData, plus os_type and os_lang, so one favorite change
 * can fill both bodies.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogFavoriteDealerInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("p_id")
    @Expose
    public String p_id;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("os_type")
    @Expose
    public String os_type;
    @SerializedName("os_lang")
    @Expose
    public String os_lang;
    @SerializedName("dealer_p_id")
    @Expose
    public String dealer_p_id;
    @SerializedName("use_yn")
    @Expose
    public String use_yn;

}
