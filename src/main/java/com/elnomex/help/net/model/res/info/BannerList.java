/*
 * Gson model of one entry in the base-info response's banner_list. Every field is kept as a
 * string, including the image width, height and img_data. Numeric values must therefore be parsed
 * by the code that lays the banner out.
 */
package com.elnomex.help.net.model.res.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerList implements Serializable {
    @Expose @SerializedName("language") public String language;
    @Expose @SerializedName("nation_cd") public String nation_cd;
    @Expose @SerializedName("reg_date") public String reg_date;
    @Expose @SerializedName("b_desc") public String b_desc;
    @Expose @SerializedName("b_title") public String b_title;
    @Expose @SerializedName("b_link_url") public String b_link_url;
    @Expose @SerializedName("img_height") public String img_height;
    @Expose @SerializedName("img_width") public String img_width;
    @Expose @SerializedName("img_data") public String img_data;
    @Expose @SerializedName("p_id") public String p_id;
}
