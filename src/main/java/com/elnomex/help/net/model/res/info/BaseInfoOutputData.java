/*
 * Gson response model that unwraps result_data into one object. That object holds base_info,
 * mapped onto BaseInfo, and the banner_list array, mapped onto a list of BannerList entries;
 * either stays null when its key is absent.
 */
package com.elnomex.help.net.model.res.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnomex.help.net.body.ResponseBaseData;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseInfoOutputData extends ResponseBaseData {
    @Expose @SerializedName("result_data") public BaseInfoOutputResultData result_data;

    public class BaseInfoOutputResultData implements Serializable {
        @Expose @SerializedName("base_info") public BaseInfo baseInfo;
        @Expose @SerializedName("banner_list") public ArrayList<BannerList> bannerList;
    }
}
