/*
 * Gson response model that reads result_data as a single string, on top of the shared
 * ResponseBaseData fields.
 */
package com.elnomex.help.net.model.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnomex.help.net.body.ResponseBaseData;

public class FavoriteOutputData extends ResponseBaseData {
    @Expose @SerializedName("result_data") public String result_data;
}
