/*
 * Holds the base-info result given to setBaseInfoData and reads help-desk phone numbers, the
 * dealer-info update stamp and the banners from it. It also compares an update stamp with the one
 * stored in shared preferences.
 */
package com.elnomex.help.main.model;

import android.content.Context;

import com.elnomex.help.DEFINE;
import com.elnomex.help.net.model.res.info.BannerList;
import com.elnomex.help.net.model.res.info.BaseInfoOutputData;
import com.elnomex.help.utils.Utils;

import java.util.ArrayList;

public class BaseInfoModel {
    private BaseInfoOutputData.BaseInfoOutputResultData mInfo;


    public void setBaseInfoData(BaseInfoOutputData.BaseInfoOutputResultData info) {
        mInfo = info;
    }

    public BaseInfoOutputData.BaseInfoOutputResultData getBaseInfoData() {
        return mInfo;
    }

    public String getPhoneNumber() {
        // Needs a non-null value from setBaseInfoData with baseInfo set, because there is no
        // fallback here.
        return mInfo.baseInfo.help_desk_tel;
    }

    public String getDisplayPhoneNumber() {
        return mInfo.baseInfo.help_desk_display_tel;
    }

    public String getLastUpdateDealerInfo() {
        // Falls back to DEFINE.DEALER_LAST_UPDATE_DEFAULT_DATE when baseInfo or its stamp is null,
        // but mInfo itself must be set.
        return (mInfo.baseInfo == null
                || mInfo.baseInfo.last_updated_dealer_info == null) ? DEFINE.DEALER_LAST_UPDATE_DEFAULT_DATE : mInfo.baseInfo.last_updated_dealer_info;
    }

    public ArrayList<BannerList> getBannerList() {
        return mInfo == null ? null : mInfo.bannerList;
    }

    public boolean isLastUpdated(Context context, String newVal) {
        String lastUpdate = Utils.getSharedPreference(context, DEFINE.PREF_DEALER_LAST_UPDATE);

        // True when no stamp is stored yet or the stored one differs from newVal. For example, a
        // stored "x" with newVal "x" gives false, and an empty stored value gives true.
        return (lastUpdate == null || lastUpdate.length() <= 0) || !lastUpdate.equals(newVal);

    }

}
