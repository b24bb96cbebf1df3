package com.ac.englishtoyorubatranslator;

import android.app.Application;
import android.content.Context;

import com.ac.englishtoyorubatranslator.customads.AdPrefs;

public class YorubaTranslatorApp extends Application {

    /**
     * The application context; CustomAds reads its built-in ad strings from it.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Every AdPrefs call needs the preferences opened here first.
        AdPrefs.prefInit(this);
    }
}
