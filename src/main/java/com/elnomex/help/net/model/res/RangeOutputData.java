/*
 * Gson response model whose string result_data SettingActivity compares, ignoring case, with "Y"
 * before closing.
 */
package com.elnomex.help.net.model.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnomex.help.net.body.ResponseBaseData;

public class RangeOutputData extends ResponseBaseData {
    @Expose @SerializedName("result_data") public String result_data;
}
