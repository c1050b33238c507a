/*
 * One selectable entry whose three Gson-mapped fields feed the selection dialogs. Its action is
 * returned on a tap, its title and data are displayed.
 */
package com.elnomex.help.common.dialog.selection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectionData {

    @Expose
    @SerializedName("action")
    public String action;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("data")
    public String data;

}
