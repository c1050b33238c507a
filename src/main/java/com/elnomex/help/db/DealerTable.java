/*
 * Row type for the dealers table, which also passes between Android components as a Parcelable. It
 * is filled either from a network DealerList item through the copy constructor, or by Room through
 * the no-arg constructor and the public fields. Parcel reads are positional, so writeToParcel and
 * the Parcel constructor must handle the fields in the same order. Every column is nullable text
 * except the integer key id.
 */
package com.elnomex.help.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.elnomex.help.net.model.res.DealerListOutputData;

@Entity(tableName = "dealers")
public class DealerTable implements Parcelable {

    /**
     * Both constructors leave this at 0, which Room treats as unset, so insert assigns the next
     * key. DataHelper.update and updateFavoriteYn find rows by this value.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "p_id")
    public String p_id;

    @ColumnInfo(name = "location_name")
    public String location_name;

    @ColumnInfo(name = "ers_service")
    public String ers_service;

    @ColumnInfo(name = "availability")
    public String availability;

    @ColumnInfo(name = "zip_code")
    public String zip_code;

    @ColumnInfo(name = "state")
    public String state;

    @ColumnInfo(name = "city")
    public String city;

    @ColumnInfo(name = "street")
    public String street;

    @ColumnInfo(name = "contact_person_name")
    public String contact_person_name;

    @ColumnInfo(name = "position")
    public String position;

    @ColumnInfo(name = "main_tel")
    public String main_tel;

    @ColumnInfo(name = "contact_tel")
    public String contact_tel;

    @ColumnInfo(name = "after_hour_tel")
    public String after_hour_tel;

    @ColumnInfo(name = "latitude")
    public String latitude;

    @ColumnInfo(name = "longitude")
    public String longitude;

    @ColumnInfo(name = "near_you_km")
    public String near_you_km;

    /**
     * Stored as text; DataHelper.getAllDealers orders the full list by this column.
     */
    @ColumnInfo(name = "near_you_mile")
    public String near_you_mile;

    @ColumnInfo(name = "dealer_full_address")
    public String dealer_full_address;

    /**
     * DataHelper.updateFavoriteYn writes whatever string the caller passes into this column.
     */
    @ColumnInfo(name = "favorite_yn")
    public String favorite_yn;

    @ColumnInfo(name = "dealer_p_id")
    public String dealer_p_id;

    /**
     * state_txt and state_txt_upper are searched together with state by getFindState and
     * getFindAll, and state_txt also groups and orders getSelectStateName.
     */
    @ColumnInfo(name = "state_txt")
    public String state_txt;

    @ColumnInfo(name = "state_txt_upper")
    public String state_txt_upper;

    @ColumnInfo(name = "code1")
    public String code1;

    @ColumnInfo(name = "code2")
    public String code2;

    @ColumnInfo(name = "code3")
    public String code3;

    /**
     * getSelectStateName filters on this column.
     */
    @ColumnInfo(name = "nation_cd")
    public String nation_cd;


    /**
     * Needed by Room to build the objects for rows read from the database.
     */
    public DealerTable(){

    }
    /**
     * Copies every field except id one for one from the response item. Because id stays 0, each
     * insert makes a new row, so inserting the same item twice makes two rows.
     */
    public DealerTable(DealerListOutputData.DealerList list){
        this.p_id = list.p_id;
        this.location_name = list.location_name;
        this.ers_service = list.ers_service;
        this.availability = list.availability;
        this.zip_code = list.zip_code;
        this.state = list.state;
        this.city = list.city;
        this.street = list.street;
        this.contact_person_name = list.contact_person_name;
        this.position = list.position;
        this.main_tel = list.main_tel;
        this.contact_tel = list.contact_tel;
        this.after_hour_tel = list.after_hour_tel;
        this.latitude = list.latitude;
        this.longitude = list.longitude;
        this.near_you_km = list.near_you_km;
        this.near_you_mile = list.near_you_mile;
        this.dealer_full_address = list.dealer_full_address;
        this.favorite_yn = list.favorite_yn;
        this.dealer_p_id = list.dealer_p_id;
        this.state_txt = list.state_txt;
        this.state_txt_upper = list.state_txt_upper;
        this.nation_cd = list.nation_cd;

        this.code1 = list.code1;
        this.code2 = list.code2;
        this.code3 = list.code3;

    }
    // Reads fields in the same order writeToParcel writes them
    protected DealerTable(Parcel in) {
        p_id = in.readString();
        location_name = in.readString();
        ers_service = in.readString();
        availability = in.readString();
        zip_code = in.readString();
        state = in.readString();
        state_txt = in.readString();
        state_txt_upper = in.readString();
        city = in.readString();
        street = in.readString();
        contact_person_name = in.readString();
        position = in.readString();
        main_tel = in.readString();
        contact_tel = in.readString();
        after_hour_tel = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        near_you_km = in.readString();
        near_you_mile = in.readString();
        dealer_full_address = in.readString();
        favorite_yn = in.readString();
        dealer_p_id = in.readString();
        nation_cd = in.readString();

        code1 = in.readString();
        code2 = in.readString();
        code3 = in.readString();
    }

    /**
     * Returns dealer_p_id, not the Room key id; code that needs the row key for updateFavoriteYn
     * must read the id field directly.
     */
    public String getId(){
        return this.dealer_p_id;
    }

    /**
     * Android finds this static field by name to rebuild objects from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<DealerTable> CREATOR = new Creator<DealerTable>() {
        @Override
        public DealerTable createFromParcel(Parcel in) {
            return new DealerTable(in);
        }

        @Override
        public DealerTable[] newArray(int size) {
            return new DealerTable[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 26 strings. A new field must go in at the same position here and in the Parcel
        // constructor, or every later field is read shifted by one.
        dest.writeString(p_id);
        dest.writeString(location_name);
        dest.writeString(ers_service);
        dest.writeString(availability);
        dest.writeString(zip_code);
        dest.writeString(state);
        dest.writeString(state_txt);
        dest.writeString(state_txt_upper);
        dest.writeString(city);
        dest.writeString(street);
        dest.writeString(contact_person_name);
        dest.writeString(position);
        dest.writeString(main_tel);
        dest.writeString(contact_tel);
        dest.writeString(after_hour_tel);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(near_you_km);
        dest.writeString(near_you_mile);
        dest.writeString(dealer_full_address);
        dest.writeString(favorite_yn);
        dest.writeString(dealer_p_id);
        dest.writeString(nation_cd);

        dest.writeString(code1);
        dest.writeString(code2);
        dest.writeString(code3);

    }
}
