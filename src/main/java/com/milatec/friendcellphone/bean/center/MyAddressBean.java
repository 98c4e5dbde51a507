/*
 * Holds a list of saved address records, each with province, city and district as id and name
 * pairs plus street address, contact, mobile, default flag and adr_id, all kept as text. The outer
 * class only wraps the list. The nested record implements Android's Parcelable: writeToParcel
 * writes its eleven strings in a fixed order, and CREATOR rebuilds a record through the Parcel
 * constructor, which reads them back in that same order. The list itself is not parcelable, so
 * only single records can cross a Parcel.
 */
package com.milatec.friendcellphone.bean.center;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The member's saved addresses (Center/myAddress).
 */
public class MyAddressBean {

    /**
     * Null until setList runs; getList returns this same reference, so a caller that changes the
     * list changes it for every holder.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One address; Parcelable so the picker can hand it back in an Intent.
     */
    public static class ListBean implements Parcelable {

        /**
         * Each region is stored twice, as an id and as a display name, set separately; nothing
         * here keeps the pair in step.
         */
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String district_id;
        private String district_name;
        /**
         * Kept as text, not a boolean; its values are neither parsed nor checked in this class.
         */
        private String is_default;
        private String adr_id;
        private String address;
        private String contacts;
        private String mobile;

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getAdr_id() {
            return adr_id;
        }

        public void setAdr_id(String adr_id) {
            this.adr_id = adr_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            // A new field needs a read here and a write in writeToParcel at the same position. If
            // the two drift, every later string shifts: dropping the city_id read would put
            // city_name's value into city_id and each field after it one slot off.
            province_id = in.readString();
            province_name = in.readString();
            city_id = in.readString();
            city_name = in.readString();
            district_id = in.readString();
            district_name = in.readString();
            is_default = in.readString();
            adr_id = in.readString();
            address = in.readString();
            contacts = in.readString();
            mobile = in.readString();
        }

        /**
         * Android finds this public static field by name when unparceling, for example when a
         * record is read back out of an Intent extra; newArray returns an array of the requested
         * size holding only nulls.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero declares no special contents such as file descriptors; only strings are
            // written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is not used. writeString and readString carry null through, so a field never
            // set comes back as null, not as an empty string.
            dest.writeString(province_id);
            dest.writeString(province_name);
            dest.writeString(city_id);
            dest.writeString(city_name);
            dest.writeString(district_id);
            dest.writeString(district_name);
            dest.writeString(is_default);
            dest.writeString(adr_id);
            dest.writeString(address);
            dest.writeString(contacts);
            dest.writeString(mobile);
        }
    }
}
