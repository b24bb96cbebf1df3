/*
 * Opens store pages and the share sheet from a screen's menu. Each link is read from AdPrefs at
 * the moment of the call, so a link stored later is picked up.
 */
package com.ac.englishtoyorubatranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.customads.AdPrefs;

/**
 * Share, rate and more-apps actions; the links are those CustomAds stores in AdPrefs.
 */
public class MenuUtility {

    Activity activity;

    public MenuUtility(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        ShareAndCopy.shareDataUtils(activity, activity.getString(R.string.app_name) + "\n" + AdPrefs.getString(AdPrefs.APP_LINK));
    }

    public void setRating() {
        open(AdPrefs.getString(AdPrefs.APP_LINK));
    }

    public void getMoreApp() {
        open(AdPrefs.getString(AdPrefs.MORE_APP));
    }

    public void getEntApp() {
        // Opens the same more-apps link as getMoreApp.
        open(AdPrefs.getString(AdPrefs.MORE_APP));
    }

    private void open(String link) {
        // ACTION_VIEW leaves it to the system to pick the app that handles the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
