// Stand-in for the AMap search SDK's AMapException: only the result code of a search that worked.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** AMap's code for a search that worked. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
