/*
 * Gson response model for a dealer list, in which the response's result_data key becomes a list of
 * DealerList entries. Each entry is a flat record of string address, phone, coordinate and
 * distance fields, plus a numeric id and a metre distance. The last three fields hold Android
 * display objects (an icon, a styled phone string and an availability icon). App code attaches
 * these after parsing, so one object carries both server data and view state.
 */
package com.elnomex.help.net.model.res;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnomex.help.net.body.ResponseBaseData;

import java.io.Serializable;
import java.util.ArrayList;

public class DealerListOutputData extends ResponseBaseData {

    /**
     * Stays null when the response has no result_data key, because Gson leaves unmatched fields at
     * their defaults.
     */
    @Expose @SerializedName("result_data") public ArrayList<DealerList> result_data;

    /**
     * Implements Serializable, the type that Intent and Bundle extras accept for objects. Latitude
     * and longitude arrive as strings and must be parsed before they can be used as coordinates.
     */
    public static class DealerList implements Serializable {
        @SerializedName("street") @Expose public String street;
        @SerializedName("city") @Expose public String city;
        @SerializedName("state") @Expose public String state;
        @SerializedName("zip_code") @Expose public String zip_code;
        @SerializedName("latitude") @Expose public String latitude;
        @SerializedName("longitude") @Expose public String longitude;
        @SerializedName("main_tel") @Expose public String main_tel;
        @SerializedName("after_hour_tel") @Expose public String after_hour_tel;
        @SerializedName("contact_person_name") @Expose public String contact_person_name;
        @SerializedName("contact_tel") @Expose public String contact_tel;

        @SerializedName("dealer_full_address") @Expose public String dealer_full_address;
        @SerializedName("state_txt") @Expose public String state_txt;
        @SerializedName("state_txt_upper") @Expose public String state_txt_upper;

        @SerializedName("code1") @Expose public String code1;
        @SerializedName("code2") @Expose public String code2;
        @SerializedName("code3") @Expose public String code3;

        @SerializedName("location_name") @Expose public String location_name;
        /**
         * id and distance_value_meter are primitives, so a missing key leaves 0 rather than null,
         * and that 0 cannot be told apart from a real zero.
         */
        @SerializedName("id") @Expose public int id;
        @SerializedName("dealer_p_id") @Expose public String dealer_p_id;
        @SerializedName("position") @Expose public String position;
        @SerializedName("availability") @Expose public String availability;
        @SerializedName("near_you_km") @Expose public String near_you_km;
        @SerializedName("near_you_mile") @Expose public String near_you_mile;
        @SerializedName("ers_service") @Expose public String ers_service;
        @SerializedName("distance_value_meter") @Expose public double distance_value_meter;
        @SerializedName("distance_unit_name") @Expose public String distance_unit_name;
        @SerializedName("favorite_yn") @Expose public String favorite_yn;

        @SerializedName("nation_cd") @Expose public String nation_cd;
        @SerializedName("p_id") @Expose public String p_id;

        /** 자바단에서 설정하는 변수들 **/
        @SerializedName("img_tel") @Expose public Drawable img_tel;
        @SerializedName("spannable_tel") @Expose public SpannableString spannable_tel;
        @SerializedName("img_availability") @Expose public Drawable img_availability;

    }

}
