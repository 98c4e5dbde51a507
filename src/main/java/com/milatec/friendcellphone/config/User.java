/*
 * Holds the logged-in user's fields, all as strings. The flags is_pay_pass and is_bind are tested
 * against the text "0". Nothing is checked here, and a field missing from the source stays null
 * rather than "0", so a null check and a "0" check are different cases.
 */
package com.milatec.friendcellphone.config;

/**
 * The logged-in user: data of Passport/appLogin and Passport/appRegister.
 */
public class User {

    /**
     * The user id, kept as a string.
     */
    private String m_id;
    /**
     * "0": no pay password set yet.
     */
    private String is_pay_pass;
    /**
     * "0": the third-party account has no bound phone.
     */
    private String is_bind;
    /**
     * Stored alongside account_format; the bean never derives one from the other, so both must be
     * set.
     */
    private String account;
    private String account_format;

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getIs_pay_pass() {
        return is_pay_pass;
    }

    public void setIs_pay_pass(String is_pay_pass) {
        this.is_pay_pass = is_pay_pass;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_format() {
        return account_format;
    }

    public void setAccount_format(String account_format) {
        this.account_format = account_format;
    }
}
