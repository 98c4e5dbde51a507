/*
 * Holds one address as thirteen text fields with getters and setters and no checks or logic.
 * Province, city and district each appear twice, once as a name and once as an id. The class keeps
 * no link between the two halves of each pair.
 */
package com.milatec.friendcellphone.bean.center;

/**
 * One saved address, loaded for editing (Center/address).
 */
public class AddressBean {

    private String contacts;
    private String mobile;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    /**
     * Text, not a boolean, and its values are not limited here.
     */
    private String is_default;
    private String adr_id;
    /**
     * province_id, city_id and district_id are set independently of the names above. Setting only
     * an id leaves the old name in place, so a caller changing one half of a pair must set the
     * other too.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * lat and lng are Strings, so using them as coordinates needs Double.parseDouble. That call
     * throws NullPointerException on null and NumberFormatException on malformed text.
     */
    private String lat;
    private String lng;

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

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
