/*
 * Request body for LogCall. It keeps tel and display_tel as separate strings and sends call_type
 * and dealer_p_id with them, along with the nation, device and OS fields. Every value must be set
 * as text.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogCallInputData {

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
    @SerializedName("tel")
    @Expose
    public String tel;
    @SerializedName("dealer_p_id")
    @Expose
    public String dealer_p_id;
    @SerializedName("call_type")
    @Expose
    public String call_type;
    @SerializedName("display_tel")
    @Expose
    public String display_tel;

}
