/*
 * Request body for the SettingLog endpoint, reporting a settings change. It sends language,
 * range_type and range_distance as Strings, next to the nation, device and OS fields, so a numeric
 * distance must be converted to text first.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingLog {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("os_type")
    @Expose
    public String os_type;
    @SerializedName("os_lang")
    @Expose
    public String os_lang;
    @SerializedName("range_type")
    @Expose
    public String range_type;
    @SerializedName("range_distance")
    @Expose
    public String range_distance;

}
