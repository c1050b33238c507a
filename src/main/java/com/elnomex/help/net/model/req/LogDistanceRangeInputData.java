package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of LogDistanceRange; range_mile is a string, so a number must be converted before it is
 * set.
 */
public class LogDistanceRangeInputData {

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
    @SerializedName("range_mile")
    @Expose
    public String range_mile;

}
