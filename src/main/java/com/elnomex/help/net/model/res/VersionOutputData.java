/*
 * Gson response model that maps the result_data object onto the nested Data class, so callers read
 * it as data rather than result_data. Every Data field is a string, and a key absent from the JSON
 * leaves its field null.
 */
package com.elnomex.help.net.model.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnomex.help.net.body.ResponseBaseData;

public class VersionOutputData extends ResponseBaseData {
    @Expose @SerializedName("result_data") public Data data;

    public static class Data {
        @Expose @SerializedName("p_id") public String p_id;
        @Expose @SerializedName("issue") public String issue;
        @Expose @SerializedName("os_type") public String os_type;
        @Expose @SerializedName("app_version") public String app_version;
        @Expose @SerializedName("update_yn") public String update_yn;
        @Expose @SerializedName("update_url") public String update_url;
        @Expose @SerializedName("user_id") public String user_id;
    }
}
