/*
 * Holds only constants. The six FBPLACEMENT values are identical strings, so every Audience
 * Network slot that uses them asks for the same placement.
 */
package com.ac.englishtoyorubatranslator.utils;

/**
 * Built-in ad placements, stored by CustomAds.setAdsPreferences when no settings could be fetched.
 */
public class GlobalUtil {
    public static final String FBPLACEMENT_INTERSPLASH = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FBPLACEMENT_INTER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FBPLACEMENT_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FBPLACEMENT_REACT_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FBPLACEMENT_NATIVE_BANER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FBPLACEMENT_NATIVE = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String APPNEXT_AD_ID = "";
}
