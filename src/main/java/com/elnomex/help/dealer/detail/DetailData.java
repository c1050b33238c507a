/*
 * Holds one dealer record as named JSON fields, all text except the numeric id. Being
 * Serializable, the whole record can travel in an Intent extra, which is how the detail screen
 * receives it.
 */
package com.elnomex.help.dealer.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailData implements Serializable {
@Expose
@SerializedName("id")
public int id;
    /**
     * The dealer id sent in favorite requests and in call and screen logs, except in the favorite
     * tab, where dealer_p_id is used instead.
     */
    @Expose
    @SerializedName("p_id")
    public String p_id;            // P_ID
    @Expose
    @SerializedName("location_name")
    public String location_name;
    @Expose
    @SerializedName("after_hour_tel")
    public String after_hour_tel;
    @Expose
    @SerializedName("main_tel")
    public String main_tel; //  MAIN_TEL
    @Expose
    @SerializedName("availability")
    public String availability; // AVAILABILITY
    @Expose
    @SerializedName("ers_service")
    public String ers_service;
    @Expose
    @SerializedName("contact_person_name")
    public String contact_person_name;
    @Expose
    @SerializedName("contact_tel")
    public String contact_tel;
    /**
     * Coordinates stay as text; the detail screen parses them to doubles and shows no map marker
     * when either is null.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;
    @Expose
    @SerializedName("longitude")
    public String longitude;
    @Expose
    @SerializedName("near_you_km")
    public String near_you_km;

    @Expose
    @SerializedName("near_you_mile")
    public String near_you_mile;

    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("state")
    public String state;
    @Expose
    @SerializedName("street")
    public String street;
    @Expose
    @SerializedName("zip_code")
    public String zip_code;
    /**
     * The detail screen overwrites this with text built from street, city, state and zip_code.
     */
    @Expose
    @SerializedName("dealer_full_address")
    public String dealer_full_address;
    @Expose
    @SerializedName("position")
    public String position;
    @Expose
    @SerializedName("dealer_p_id")
    public String dealer_p_id;
    /**
     * Only "Y", in any letter case, marks the dealer as a favorite.
     */
    @Expose
    @SerializedName("favorite_yn")
    public String favorite_yn;

}
