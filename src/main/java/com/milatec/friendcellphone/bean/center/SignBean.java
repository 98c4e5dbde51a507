package com.milatec.friendcellphone.bean.center;

/**
 * Answer of Center/sign; the app reads nothing from it.
 */
public class SignBean {
}
