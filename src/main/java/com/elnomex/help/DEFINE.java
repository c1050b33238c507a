/*
 * Holds app-wide constants as interface fields: server and store addresses, feature flags, network
 * timeouts, map zoom limits, search distance choices, SharedPreferences keys, server result codes
 * and enums for menus, screens, analytics events and call types.
 */
package com.elnomex.help;

public interface DEFINE {
    String URL_API_SERVER = "https://app-api.example";
    String MARKET_URL = "market://details?id=com.elnomex.help";
    boolean SYSTEM_LOG = false;
    boolean IS_USE_UPDATE_MO_PAGE = false;
    boolean DEV_MODE = false;

    int NET_CONNECT_TIMEOUT = 40;
    int NET_READ_TIMEOUT = 40;

    /**
     * Each zoom array has three entries, the same count as the distance choice arrays below.
     */
    float[] MAP_ZOOM_MILE = {10.1f, 7.9f, 6.95f};
    float[] MAP_ZOOM_KM = {10.4f, 8.2f, 7.25f};
    float MAP_ZOOM_MAX = 19f;
    float MAP_ZOOM_MIN = 3.67f;

    String[] RANGE_DIST_MILES = {"10", "50", "100"};
    String[] RANGE_DIST_KM = {"10", "50", "100"};
    /**
     * Meter values for the three distance choices: 10 × 1609.344 = 16093.44 m, 50 × 1609.344 =
     * 80467.2 m and 100 × 1609.344 = 160934.4 m, while the km row is each choice times 1000.
     */
    double[] RANGE_MILE_CONVERT_TO_METER = {16093.44, 80467.2, 160934.4};
    double[] RANGE_KM_CONVERT_TO_METER = {10000.00, 50000.00, 100000.00};

    String[] RANGE_DIST_UNIT = {"mile", "km"};
    String[] LANGUAGE_CODE = {"en", "fr"};
    String[] COUNTRY_CODE = {"us", "ca"};

    /**
     * Default dealer last-update value, in year/month/day hour:minute:second form with every field
     * zero.
     */
    String DEALER_LAST_UPDATE_DEFAULT_DATE = "0000/00/00 00:00:00";

    String PREF_AGREEMENT_TERMS = "pref_agreement_terms";
    String PREF_AGREEMENT_CHOOSE_COUNTRY = "pref_agreement_choose_country";
    String PREF_CURRENT_VER = "pref_current_ver";
    String PREF_GAID = "pref_gaid";
    String PREF_DEALER_LAST_UPDATE = "pref_dealer_last_update";

    String PREF_SETTING_CURRENT_LOCALE_COUNTRY_CODE = "pref_setting_current_locale_country_code";
    String PREF_SETTING_LANGUAGE_CODE = "pref_setting_language_code";
    String PREF_SETTING_COUNTRY_CODE = "pref_setting_country_code";
    String PREF_SETTING_DIST_UNIT = "pref_setting_dist_unit";
    String PREF_SETTING_DIST_POS = "pref_setting_dist_pos";

    /**
     * Result codes are String constants, so they must be compared with equals rather than ==.
     */
    String RESULT_CODE_DUPLICATE = "555";
    String RESULT_CODE_VERSION_UNDER = "412";
    String RESULT_CODE_SERVER_ERROR = "400"; // 서버 에러
    String RESULT_CODE_SUCCESS = "200"; // 성공

    enum MENU {
        DEALER_NEAR,
        FAVORITE,
        FIND_BY_LOC
    }

    enum SCREEN_NAME {
        Splash,
        Agreement,
        SettingAgreement,
        Main,
        DealerNearMe,
        Favorite,
        FindByLocation,
        DealerDetail,
        Setting,
        License,
        CallHelpSupport,
        CallDealerMainPopup,
        CallDealerAfterPopup,
        Foreground,
        Banner
    }

    enum ANALYTICS_EVENT {
        agreement_terms,
        distance_range,
        phone_call,
        screen_move,
        searh_dealer,
        favorite_dealer
    }

    enum CALL_TYPE {
        M, // Main
        A, // After
        H
    }
}
