/*
 * Groups the fields of one record keyed by ins_id: contact and id strings, a time window, phone
 * and purchase details, a refund flag, a type, and two lists of UploadBean.ListBean entries. Every
 * scalar field is kept as a String, so callers must parse amounts, times and flags themselves.
 * Accessors store and return the given references as they are, with no copying and no null checks.
 * Two nested classes, IndexPictureBean and BackPictureBean, each pair an id with an abs_url, but
 * the two picture list fields are typed with UploadBean.ListBean rather than these nested types.
 */
package com.milatec.friendcellphone.bean.center;

import com.milatec.friendcellphone.bean.system.UploadBean;

import java.util.List;

public class InsuranceDetailBean {

    private String ins_id;
    /**
     * insurance_amounts is text, not a number, so any arithmetic needs a parse at the caller.
     */
    private String insurance_amounts;
    private String contacts;
    private String mobile;
    /**
     * effect_time and invalid_time are separate strings, and nothing here checks that one comes
     * before the other.
     */
    private String effect_time;
    private String invalid_time;
    private String id_card;
    private String phone_models;
    private String phone_index;
    private String phone_back;
    private String buy_way;
    private String month;
    /**
     * can_refund is a string rather than a boolean, so tests on it must compare text.
     */
    private String can_refund;
    private String insurance_type;
    /**
     * The element type comes from UploadBean, so any change to UploadBean.ListBean changes what
     * both picture lists hold.
     */
    private List<UploadBean.ListBean> index_picture;
    private List<UploadBean.ListBean> back_picture;

    public String getIns_id() {
        return ins_id;
    }

    public void setIns_id(String ins_id) {
        this.ins_id = ins_id;
    }

    public String getInsurance_amounts() {
        return insurance_amounts;
    }

    public void setInsurance_amounts(String insurance_amounts) {
        this.insurance_amounts = insurance_amounts;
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

    public String getEffect_time() {
        return effect_time;
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }

    public String getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(String invalid_time) {
        this.invalid_time = invalid_time;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getPhone_models() {
        return phone_models;
    }

    public void setPhone_models(String phone_models) {
        this.phone_models = phone_models;
    }

    public String getPhone_index() {
        return phone_index;
    }

    public void setPhone_index(String phone_index) {
        this.phone_index = phone_index;
    }

    public String getPhone_back() {
        return phone_back;
    }

    public void setPhone_back(String phone_back) {
        this.phone_back = phone_back;
    }

    public String getBuy_way() {
        return buy_way;
    }

    public void setBuy_way(String buy_way) {
        this.buy_way = buy_way;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCan_refund() {
        return can_refund;
    }

    public void setCan_refund(String can_refund) {
        this.can_refund = can_refund;
    }

    public List<UploadBean.ListBean> getIndex_picture() {
        return index_picture;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getIndex_picture.
     */
    public void setIndex_picture(List<UploadBean.ListBean> index_picture) {
        this.index_picture = index_picture;
    }

    public List<UploadBean.ListBean> getBack_picture() {
        return back_picture;
    }

    /**
     * Like setIndex_picture, this stores the reference without copying, and a null argument is
     * kept as null.
     */
    public void setBack_picture(List<UploadBean.ListBean> back_picture) {
        this.back_picture = back_picture;
    }

    public String getInsurance_type() {
        return insurance_type;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    /**
     * Holds an id and abs_url pair, and the index_picture field does not use this type.
     */
    public static class IndexPictureBean {

        private String id;
        private String abs_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAbs_url() {
            return abs_url;
        }

        public void setAbs_url(String abs_url) {
            this.abs_url = abs_url;
        }
    }

    /**
     * Has the same shape as IndexPictureBean, and back_picture likewise uses UploadBean.ListBean
     * instead of this type.
     */
    public static class BackPictureBean {

        private String id;
        private String abs_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAbs_url() {
            return abs_url;
        }

        public void setAbs_url(String abs_url) {
            this.abs_url = abs_url;
        }
    }
}
