package com.milatec.frame.config;

/**
 * Device values the app sets at start.
 */
public class Settings {

    /**
     * Screen width in pixels.
     */
    public static int displayWidth;
}
