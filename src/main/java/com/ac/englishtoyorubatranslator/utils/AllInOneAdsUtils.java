/*
 * Each screen makes its own instance and calls the load methods it needs early, so network ads can
 * arrive in the background; it later calls a show method. A show method uses a network ad only if
 * it has finished loading, and otherwise falls back to a CustomAds house ad.
 */
package com.ac.englishtoyorubatranslator.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.ac.englishtoyorubatranslator.customads.AdLog;
import com.ac.englishtoyorubatranslator.customads.AdPrefs;
import com.ac.englishtoyorubatranslator.customads.CustomAds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The screens' ads: a network ad (AdMob, Audience Network) when one has loaded, else the house
 * ads of CustomAds.
 */
public class AllInOneAdsUtils {

    /**
     * Calls of showInterstitial since the last full-screen ad, across screens.
     */
    static int interstitialCalls = 0;

    Activity activity;
    InterstitialAd admobInterstitial, admobFullScreen;
    /**
     * Null when the matching load was never called or its network is switched off in AdPrefs; the
     * show methods then take the house ad.
     */
    NativeAd fbNative, fbNativeBanner, fbFullScreen;

    public AllInOneAdsUtils(Activity activity) {
        this.activity = activity;
    }

    public void loadInterstitial() {
        admobInterstitial = loadAdmob(AdPrefs.ADMOB_INTRESTIAL_ID);
    }

    public void loadOnlyAdmobNativeAdsFullScreen() {
        // Loads an interstitial with the unit id stored under ADMOB_NATIVE_ID; it is the second
        // choice in showInterstitial.
        admobFullScreen = loadAdmob(AdPrefs.ADMOB_NATIVE_ID);
    }

    public void loadOnlyNativeMainAds() {
        fbNative = loadFacebook(AdPrefs.FB_NATIVE_ID);
    }

    public void loadOnlyNativeBannerAds() {
        fbNativeBanner = loadFacebook(AdPrefs.FB_BANNER_NATIVE_ID);
    }

    public void loadOnlyFBNativeAdsforFullscreen() {
        fbFullScreen = loadFacebook(AdPrefs.FB_NATIVE_INTER);
    }

    public void showOnlyNativeAds(FrameLayout frame) {
        if (!showFacebook(fbNative, frame)) {
            CustomAds.loadNativeAds(activity, frame);
        }
    }

    public void showBannerAds(FrameLayout frame) {
        if (!showFacebook(fbNativeBanner, frame)) {
            CustomAds.loadBannerAds(activity, frame);
        }
    }

    public void showNativeBannerAds(FrameLayout frame) {
        // Shares the banner-native ad with showBannerAds; only the house fallback differs.
        if (!showFacebook(fbNativeBanner, frame)) {
            CustomAds.loadOfferHorizontalAds(activity, frame);
        }
    }

    /**
     * Shows a full-screen ad once every AdPrefs.COUNT calls.
     */
    public void showInterstitial() {
        // Example with COUNT 3: calls one and two return, and the third resets the counter and
        // shows an ad. A COUNT of 1 or less shows an ad on every call.
        if (++interstitialCalls < AdPrefs.getInt(AdPrefs.COUNT)) {
            return;
        }
        interstitialCalls = 0;
        // Tried in order: the AdMob interstitial, the AdMob full-screen ad, the Audience Network
        // native in a full-screen dialog, then the house full-screen ad.
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else if (admobFullScreen != null && admobFullScreen.isLoaded()) {
            admobFullScreen.show();
        } else if (fbFullScreen != null && fbFullScreen.isAdLoaded()) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(NativeAdView.render(activity, fbFullScreen));
            dialog.show();
        } else {
            CustomAds.loadFullScreenAds(activity);
        }
    }

    /**
     * Returns null without loading when AdMob is off in AdPrefs.
     */
    private InterstitialAd loadAdmob(String idKey) {
        if (!AdPrefs.getBoolean(AdPrefs.ADMOB_STATUS)) {
            return null;
        }
        InterstitialAd ad = new InterstitialAd(activity);
        // idKey names a preference, and the unit id is read from AdPrefs at load time.
        ad.setAdUnitId(AdPrefs.getString(idKey));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdLog.e("ADMOB", idKey + " failed: " + errorCode);
            }
        });
        // Loading is asynchronous, so isLoaded stays false until it completes. A failure is only
        // logged, which leaves the ad unloaded.
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    private NativeAd loadFacebook(String idKey) {
        if (!AdPrefs.getBoolean(AdPrefs.FB_STATUS)) {
            return null;
        }
        NativeAd ad = new NativeAd(activity, AdPrefs.getString(idKey));
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad failed, AdError adError) {
                AdLog.e("FB", idKey + " failed: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad loaded) {
            }
        });
        // Returned before loading ends; isAdLoaded tells the show methods whether it arrived.
        ad.loadAd();
        return ad;
    }

    /**
     * Fills the frame with the network ad when it has loaded; the frame is emptied first either
     * way, so a repeated call replaces the ad rather than stacking another.
     */
    private boolean showFacebook(NativeAd ad, FrameLayout frame) {
        frame.removeAllViews();
        if (ad == null || !ad.isAdLoaded()) {
            return false;
        }
        frame.addView(NativeAdView.render(activity, ad));
        return true;
    }
}
