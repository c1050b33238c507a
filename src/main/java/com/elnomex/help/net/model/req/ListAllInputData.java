/*
 * Request body for ListAll, written by Gson as JSON with nation_cd, device_id, last_updated and
 * device_type, all as Strings.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListAllInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("last_updated")
    @Expose
    public String last_updated;
    @SerializedName("device_type")
    @Expose
    public String device_type;

}
