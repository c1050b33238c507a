/*
 * Request body for AgreementTerms. It sends terms_type together with the nation, device and OS
 * fields, all as JSON Strings.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsInputData  {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("os_type")
    @Expose
    public String os_type;
    @SerializedName("os_lang")
    @Expose
    public String os_lang;
    @SerializedName("terms_type")
    @Expose
    public String terms_type;
    @SerializedName("device_id")
    @Expose
    public String device_id;

}
