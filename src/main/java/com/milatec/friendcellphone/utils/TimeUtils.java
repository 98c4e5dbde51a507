/*
 * Splits a remaining duration in milliseconds into hour, minute and second strings, each
 * left-padded to at least two digits.
 */
package com.milatec.friendcellphone.utils;

public class TimeUtils {

    /**
     * 根据剩余时间，取得小时数
     */
    public static String getHour(long time) {
        // Hours do not wrap at 24, e.g. 90,061,000 ms gives "25". 3,725,000 ms gives hour "01",
        // minute "02" and second "05".
        String h = time / (60 * 60 * 1000) + "";
        h = changeStr(h);

        return h;
    }

    /**
     * 根据剩余时间，取得分钟数
     */
    public static String getMinute(long time) {
        String m = (time % (60 * 60 * 1000)) / (60 * 1000) + "";
        m = changeStr(m);
        return m;
    }

    /**
     * 根据剩余时间，取得秒数
     */
    public static String getSecond(long time) {
        String s = ((time % (60 * 60 * 1000)) % (60 * 1000) / 1000 + "");
        s = changeStr(s);

        return s;
    }

    /**
     * 如果时间小于10补0
     */
    private static String changeStr(String time) {
        if (2 > time.length()) {
            time = "0" + time;
        }
        return time;
    }

}
