/*
 * Holds a sign-in flag, a streak count and a list of per-day rewards, all as text, with plain
 * accessors and no logic linking them.
 */
package com.milatec.friendcellphone.bean.center;

import java.util.List;

/**
 * Today's sign-in state, the streak and the reward per day (Center/getSignData).
 */
public class GetSignDataBean {

    /**
     * A String, not a boolean, so readers compare it as text; null means it was never set.
     */
    private String is_sign_today;
    private String sign_continue_day;
    /**
     * Entries stay in the order given; nothing here sorts them by day or checks that day numbers
     * match positions.
     */
    private List<SignConfigBean> sign_config;

    public String getIs_sign_today() {
        return is_sign_today;
    }

    public void setIs_sign_today(String is_sign_today) {
        this.is_sign_today = is_sign_today;
    }

    public String getSign_continue_day() {
        return sign_continue_day;
    }

    public void setSign_continue_day(String sign_continue_day) {
        this.sign_continue_day = sign_continue_day;
    }

    public List<SignConfigBean> getSign_config() {
        return sign_config;
    }

    public void setSign_config(List<SignConfigBean> sign_config) {
        this.sign_config = sign_config;
    }

    /**
     * Points given for one day of the streak.
     */
    public static class SignConfigBean {

        private String integral;
        /**
         * Text, so matching it with sign_continue_day needs parsing or a string compare, and in a
         * string compare "10" and "010" differ.
         */
        private String day;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
