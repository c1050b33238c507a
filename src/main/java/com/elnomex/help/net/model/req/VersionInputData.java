/*
 * Request body for Version. It sends nation_cd, os_type and app_version as Strings under those
 * JSON keys.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("os_type")
    @Expose
    public String os_type;
    @SerializedName("app_version")
    @Expose
    public String app_version;

}
