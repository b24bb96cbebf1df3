/*
 * Keeps ad and reader settings in one private SharedPreferences file through static state.
 * prefInit opens the file and caches both the preferences object and a single editor, and every
 * getter and setter afterwards works on those two fields. prefInit therefore has to run before any
 * other method, or prefs and editor are still null. Each setter puts its value through the shared
 * editor and commits at once, so the value is on disk when the call returns. Constants such as
 * SPONSERVALUE and APP_ID are the keys other classes pass in.
 */
package com.ac.englishtoyorubatranslator.customads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {


    public final static String EXIT_STATUS = "EXIT_STATUS";

    public static SharedPreferences.Editor editor;
    public static SharedPreferences prefs;
    /**
     * Name of the file prefInit opens; changing it points the app at a different, empty file, and
     * values stored under the old name are no longer read.
     */
    static String PrefName = "HindiBIBLENEW1";
    /**
     * Also serves as getInt's default, so a missing int key reads as whatever this field holds,
     * which is 0 unless it is reassigned.
     */
    public static int rate_counter = 0;

    public static String MORE_APP = "MORE_APP";
    public static String ADMOB_APP_ID = "admob_app_id";
    public static String ADMOB_INTRESTIAL_ID = "admob_interstial_id";
    public static String ADMOB_BANNER_ID = "admob_banner_id";
    public static String ADMOB_NATIVE_ID = "admob_native_id";
    public static String ADMOB_NATIVE_BANNER = "admob_native_banner";


    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    public static String FB_INTRESTIAL_ID = "fb_interstial_id";
    public static String FB_BANNER_ID = "fb_banner_id";
    public static String FB_BANNER_NATIVE_ID = "FB_BANNER_NATIVE_ID";
    public static String FB_NATIVE_ID = "fb_native_id";
    public static String INMOBI_STATUS = "INMOBI_STATUS";
    public static String INMOBI_INTERSTITIAL = "INMOBI_INTERSTITIAL";
    public static String INMOBI_BANNER = "INMOBI_BANNER";
    public static String INMOBI_RECT_BANNER = "INMOBI_RECT_BANNER";
    public static String INMOBI_NATIVE = "INMOBI_NATIVE";

    public static String FB_RACT_BANNER = "fb_rect_banner";
    public static String FB_NATIVE_INTER = "fb_native_inter";
    public static String ADMOB_REWORDED_ID = "admob_reworded_id";

    public static String APPNEXT_ID = "APPNEXT_ID";


    public static String FB_STATUS = "fb_staus";
    public static String ADMOB_STATUS = "admob_status";
    public static void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as the string "0", not null or empty, so a caller testing
     * TextUtils.isEmpty still sees a non-empty value.
     */
    public static String getString(String key) {
        return prefs.getString(key, "0");
    }

    public static String APP_ID = "APP_ID";
    public static String PRIVACY_POLICY = "PRIVACY_POLICY";


    public final static String INTRESTIAL_CLICK = "INTRESTIAL_CLICK";
    public static String APP_VERSION = "app_version";

    public static String DefaultMode = "DayMode";
    public static String DefaultFontName = "Semibold";
    public static String DefaultFontStyle = "poppins_semibold";
    public static int DefaultFontSize = 15;
    public static Integer i = 0;
    public static Integer sound_status = 0;
    public static String APP_LINK = "APP_LINK";
    public static String VOICE_TYPING_TYPING = "languageCode";


    public static int[] fontSize = {20, 25, 30, 35}; //Array
    public static String CHAPTER_CONTENT_SIZE = "CHAPTER_CONTENT_SIZE";


    public static String SPONSERVALUE = "SPONSERVALUE";
    public static String COUNT = "COUNT";


    public static void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key) {
        return prefs.getInt(key, rate_counter);
    }


    /**
     * A missing key reads as true, so a flag that was never stored counts as set.
     */
    public static Boolean getBoolean(String key) {
        return prefs.getBoolean(key, true);
    }

    public static void setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * The number is stored as a string and parsed here: a missing key gives "0" and so 0L, while a
     * stored non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static Long getLong(String key) {
        return Long.valueOf(prefs.getString(key, "0"));
    }


    public static String FB_ID = "FB_ID";

    public static void prefInit(Context context) {
        // MODE_PRIVATE limits the file to this app; the editor is created once here and reused by
        // every setter, each of which commits right after its put so nothing stays pending in it.
        prefs = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    /**
     * Like the font getters below, this falls back to its matching Default field when the key is
     * absent, e.g. an unset key here returns "DayMode".
     */
    public static String getModeString(String key) {
        return prefs.getString(key, DefaultMode);
    }

    public static void setModeString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static String getFontNameString(String key) {
        return prefs.getString(key, DefaultFontName);
    }

    public static void setFontNameString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }


    public static String getFontString(String key) {
        return prefs.getString(key, DefaultFontStyle);
    }

    public static void setFontString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static int getFontSize(String key) {
        return prefs.getInt(key, DefaultFontSize);
    }

    public static void setFontSize(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static String bg_base_url = "";


}
