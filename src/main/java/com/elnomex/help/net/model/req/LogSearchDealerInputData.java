/*
 * Request body for LogSearchDealer. It pairs a search_type with a search_word, next to the nation,
 * device and OS fields that every log body here carries.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogSearchDealerInputData {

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
    @SerializedName("search_type")
    @Expose
    public String search_type;
    @SerializedName("search_word")
    @Expose
    public String search_word;

}
