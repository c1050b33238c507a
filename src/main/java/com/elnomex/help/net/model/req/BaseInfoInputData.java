package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of BaseInfo; with default Gson settings, null fields are left out of the JSON.
 */
public class BaseInfoInputData {

    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("device_type")
    @Expose
    public String device_type;
    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;

}
