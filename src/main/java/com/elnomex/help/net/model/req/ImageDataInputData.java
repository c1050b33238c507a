/*
 * JSON body with two String fields, nation_cd and p_id, written under those same keys.
 */
package com.elnomex.help.net.model.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageDataInputData {

    @SerializedName("nation_cd")
    @Expose
    public String nation_cd;
    @SerializedName("p_id")
    @Expose
    public String p_id;

}
