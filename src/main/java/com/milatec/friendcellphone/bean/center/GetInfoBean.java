/*
 * Holds a member profile as nineteen text fields and one nested object of per-status counts, read
 * and written through plain accessors with no validation. Several values come in pairs that the
 * class stores separately and never derives from one another. Any field may be null, so a caller
 * that reads only some fields must not assume the rest are filled.
 */
package com.milatec.friendcellphone.bean.center;

/**
 * The member's profile (Center/getInfo); callers ask for some fields; status comes from error bodies.
 */
public class GetInfoBean {

    /**
     * brokerage, integral and balance are Strings, so showing or summing them needs parsing. For
     * example, new BigDecimal("12.30") keeps the cents exactly where a double may not, and it
     * throws on null.
     */
    private String brokerage;
    private String share_url;
    private String member_sn;
    private String integral;
    /**
     * avatar_path and avatar are separate fields; setting one leaves the other unchanged.
     */
    private String avatar_path;
    private String type;
    private String nickname;
    private String balance;
    /**
     * Null when the reply left it out, and then getOrder_stat().getStatus_1() throws
     * NullPointerException.
     */
    private OrderStatBean order_stat;
    private String status;
    /**
     * Text, with no set of values checked here.
     */
    private String gender;
    private String province_name;
    private String city_name;
    private String district_name;
    /**
     * Kept beside account, and nothing here derives one from the other, so setting account leaves
     * account_format unchanged.
     */
    private String account_format;
    private String account;
    private String avatar;
    /**
     * The region ids are set independently of the three names above, so changing a region means
     * setting both the name and the id.
     */
    private String province_id;
    private String city_id;
    private String district_id;

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getMember_sn() {
        return member_sn;
    }

    public void setMember_sn(String member_sn) {
        this.member_sn = member_sn;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public OrderStatBean getOrder_stat() {
        return order_stat;
    }

    public void setOrder_stat(OrderStatBean order_stat) {
        this.order_stat = order_stat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getAccount_format() {
        return account_format;
    }

    public void setAccount_format(String account_format) {
        this.account_format = account_format;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    /**
     * Order counts per order status, shown as badges.
     */
    public static class OrderStatBean {

        /**
         * There are fields only for statuses 1, 2, 3, 4 and 7, none for 5, 6 or any other number.
         * Each is text and null when absent, so a badge reader must treat null as no count.
         */
        private String status_1;
        private String status_2;
        private String status_3;
        private String status_4;
        private String status_7;

        public String getStatus_1() {
            return status_1;
        }

        public void setStatus_1(String status_1) {
            this.status_1 = status_1;
        }

        public String getStatus_2() {
            return status_2;
        }

        public void setStatus_2(String status_2) {
            this.status_2 = status_2;
        }

        public String getStatus_3() {
            return status_3;
        }

        public void setStatus_3(String status_3) {
            this.status_3 = status_3;
        }

        public String getStatus_4() {
            return status_4;
        }

        public void setStatus_4(String status_4) {
            this.status_4 = status_4;
        }

        public String getStatus_7() {
            return status_7;
        }

        public void setStatus_7(String status_7) {
            this.status_7 = status_7;
        }
    }
}
