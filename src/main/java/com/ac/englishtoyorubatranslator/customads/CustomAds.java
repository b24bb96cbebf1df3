/*
 * Fetches a JSON ad configuration from a remote endpoint, caches the raw text under
 * AdPrefs.SPONSERVALUE, and turns it into preference values and self-promotion ad views.
 * loadAdsSettings starts the flow. Its callback stores the reply and calls setModelToPrefValue,
 * which spreads ad network flags, unit ids, version, links and a count into separate keys. A
 * failed request instead clears the cache and lets setAdsPreferences write built-in defaults. The
 * banner, native, offer and full-screen loaders re-read and re-parse that cached string on every
 * call, so they show nothing until a response has been stored. Clicks on the ads go through
 * setHitCount before opening the advertised app or link, and two dialogs cover missing
 * connectivity and version updates.
 */
package com.ac.englishtoyorubatranslator.customads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.YorubaTranslatorApp;
import com.ac.englishtoyorubatranslator.utils.GlobalUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static. Apart from the mutable public fields below, the only state carried
 * between calls is what AdPrefs stores.
 */
public class CustomAds {
    /**
     * Sent, together with APPLICATION_ID, as the publisher_id and package fields of the settings
     * request in loadAdsSettings. Both are non-final statics, so changing them before that call
     * changes what the server is asked for.
     */
    public static String PUBLISHER_ID = "36";
    public static String APPLICATION_ID = "com.ac.englishtoyorubatranslator";
    /**
     * Button labels chosen per ad in loadBannerAds and loadNativeAds: WEB for app_type "web",
     * ANDROID otherwise, and ANDROID_ENGAGAUGE when the advertised package is already installed.
     * The click handlers compare the shown text against ANDROID_ENGAGAUGE, so the three values
     * must stay distinct.
     */
    public static String ANDROID = "Install Now";
    public static String ANDROID_ENGAGAUGE = "Open App";
    public static String WEB = "Learn More";

    /**
     * Asks the PackageManager for the package named by uri. The lookup throws
     * NameNotFoundException when no such package is installed, and that becomes false. Any other
     * exception propagates, which is why the callers wrap this call in their own try.
     */
    public static boolean appInstalledOrNot(Context mContext, String uri) {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Opens whatever is stored under APP_LINK with an ACTION_VIEW intent; setModelToPrefValue or
     * the defaults in setAdsPreferences fill that key. If no activity can handle the URI or
     * parsing fails, the exception is only printed and nothing opens.
     */
    public static void checkAppUpdate(Context mContext) {
        try {
            final String appPackageName = AdPrefs.getString(AdPrefs.APP_LINK);
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // True only when connected and no VPN interface is up
    public static boolean checkInternetVPNConnectionDailog(Context mContext) {
        // Connected with a VPN up gives false and not connected gives false, so only connected
        // without a VPN reaches true. isConnectingToInternet runs a second time whenever this
        // first combined test is false.
        if (isConnectingToInternet(mContext) && checkVPN()) {
            return false;
        } else if (!isConnectingToInternet(mContext)) {
            return false;
        }
        return true;
    }

    /**
     * Walks every network interface and reports true as soon as a tracked interface name contains
     * tun, ppp or pptp, the names used for tunnel and point-to-point links. If listing the
     * interfaces throws SocketException, the result stays false.
     */
    public static boolean checkVPN() {

        boolean vpnInUse = false;
        try {
            String iface = "";
            List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaceList) {

                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    vpnInUse = true;
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return vpnInUse;
    }


    /**
     * Compares the stored version string against the fixed value 12 and shows the update dialog
     * only when the stored number is larger. For example, "13" shows it, while "12" or "11" do
     * not. The defaults in setAdsPreferences store "12", so without a server response no dialog
     * appears. A non-numeric value throws NumberFormatException, which is caught, and nothing is
     * shown.
     */
    public static void checkVersionCode(Context mContext) {
        String appVersion = AdPrefs.getString(AdPrefs.APP_VERSION);
        try {


            AdLog.d("check_version", appVersion + "::" + 12 + " :: " + (12 < Integer.parseInt(appVersion)));
            if (12 < Integer.parseInt(appVersion)) {
                showVersionUpdateDailog(mContext);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if any network known to ConnectivityManager reports the CONNECTED state. A
     * missing service or a null array gives false.
     */
    public static boolean isConnectingToInternet(Context _context) {

        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Entry point that fills the ad cache. When online without a VPN, it posts the package and
     * publisher id as JSON and handles the reply asynchronously. Otherwise it shows the
     * no-internet dialog and leaves the cache untouched. A caller that reads SPONSERVALUE right
     * after this returns may still see the previous value, since the result arrives later in the
     * callback.
     */
    public static void loadAdsSettings(Context context) {
        try {
            AdLog.d("APICALL", "API CALL START SUCCESSFULLY");
            if (checkInternetVPNConnectionDailog(context)) {
                JSONObject jsonBody = new JSONObject();
                jsonBody.put("package", APPLICATION_ID);
                jsonBody.put("publisher_id", PUBLISHER_ID);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
                AdsApiClient.callAdssettingApiServices().setAdsSetting(body).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> _call, Response<JsonObject> response) {
                        // First pass: a status of "0" returns from the callback before anything is
                        // stored, so the cached value and the derived keys keep their previous
                        // contents.
                        try {
                            AdLog.d("APICALL", "::" + response.body().toString());
                            JSONObject ob = new JSONObject(response.body().toString());
                            if (ob.getString("status").equals("0")) {
                                return;
                            }
                            AdPrefs.setString(AdPrefs.SPONSERVALUE, response.body().toString());
                            Log.e("CUSTOMADS SPONSERVALUE", "native ads---" + response.body().toString());
                            setModelToPrefValue();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The second pass runs when the first pass either finished or threw. If it
                        // throws too, for example because the body is null, the cache is cleared,
                        // so setAdsPreferences sees an empty value and writes the built-in
                        // defaults.
                        try {
                            AdPrefs.setString(AdPrefs.SPONSERVALUE, response.body().toString());
                            Log.e("CUSTOMADS After SPONSER", "native ads---" + response.body().toString());
                            setModelToPrefValue();


                        } catch (Exception es) {
                            es.printStackTrace();
                            AdPrefs.setString(AdPrefs.SPONSERVALUE, "");
                            setAdsPreferences();
                        }


                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network or conversion failure. Clearing the cache first is what sends
                        // setAdsPreferences into its defaults branch.
                        Log.d("response", "" + t.getLocalizedMessage());
                        AdPrefs.setString(AdPrefs.SPONSERVALUE, "");
                        setAdsPreferences();
                    }
                });
                AdLog.e("request", jsonBody.toString());
            } else {
                showInternetConnectionDailog(context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one randomly chosen entry from the cached list as a banner inside adLayout. Nothing
     * happens when the cache is empty, and an empty list hides adLayout. Any exception before
     * addView, such as a null app_type, leaves the layout without the ad.
     */
    public static void loadBannerAds(final Activity context, final ViewGroup adLayout) {
        AdLog.d("CUSTOMADS", "::loadNativeAds");
        String sponserValue = AdPrefs.getString(AdPrefs.SPONSERVALUE);
        AdLog.d("CUSTOMADS", "::loadNativeAds" + sponserValue);
        if (!TextUtils.isEmpty(sponserValue)) {
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                View v = inflater.inflate(R.layout.custom_banner_ads_1, null);

                Gson builder = new Gson();
                final AdModelResponse responsedata = builder.fromJson(sponserValue, AdModelResponse.class);
                if (responsedata.getData().getCustomAdsAppList().size() < 1) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", responsedata.getStatus() + " :: " + responsedata.getData().getCustomAdsAppList().size());

                ImageView appinstall_icon = (ImageView) v.findViewById(R.id.appinstall_app_icon);
                TextView appinstall_title = (TextView) v.findViewById(R.id.app_title);
                TextView appinstall_text = (TextView) v.findViewById(R.id.install_txt);
                Random rand = new Random();
                // nextInt(size) yields 0 to size-1. With three entries, any of indexes 0, 1 or 2
                // can be shown, and each call may pick a different one.
                int m = rand.nextInt(responsedata.getData().getCustomAdsAppList().size());
                final AdModelResponse.CustomAdsAppListItem models = responsedata.getData().getCustomAdsAppList().get(m);


                // Image paths in the response are relative and are appended to the ad server base
                // URL.
                String PATH_ICON = AdsApiClient.BASEURLADS + models.getAppIcon();
                Glide.with(context).load(PATH_ICON).into(appinstall_icon);
                appinstall_title.setText(models.getAppName());
                appinstall_title.hasFocusable();
                appinstall_title.setSelected(true);
                // The type test lowercases first, so "Web" and "WEB" also get WEB, and every other
                // type gets ANDROID. The installed-package check below can then replace either
                // label.
                appinstall_text.setText(models.getApp_type().toLowerCase().equals("web") ? WEB : ANDROID);
                try {
                    if (appInstalledOrNot(context, models.getAppPackage())) appinstall_text.setText(ANDROID_ENGAGAUGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adLayout.addView(v);
                adLayout.setVisibility(View.VISIBLE);
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click with the host app id from the response and the id of
                        // the shown ad before navigating. The report is asynchronous and does not
                        // delay the intent.
                        setHitCount(responsedata.getData().getAppId() + "", models.getAppId() + "");
                        Intent viewIntent = null;
                        // The label text doubles as state. Only "Open App", set when the package
                        // is installed, launches the app; any other label, or an app with no launch
                        // screen, opens the ad's link.
                        // Renaming ANDROID_ENGAGAUGE or setting the label elsewhere changes where
                        // a click goes.
                        if (appinstall_text.getText().equals(ANDROID_ENGAGAUGE)) {
                            viewIntent = context.getPackageManager().getLaunchIntentForPackage(models.getAppPackage());
                        }
                        if (viewIntent == null) {
                            viewIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(models.getAppLink()));
                        }
                        context.startActivity(viewIntent);


                    }
                };
                appinstall_title.setOnClickListener(click);
                appinstall_text.setOnClickListener(click);
                appinstall_icon.setOnClickListener(click);
                // The container itself is clickable too, so a tap anywhere on the banner follows
                // the same path as the button.
                adLayout.setOnClickListener(click);

                adLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Launches FullScreenAdActivity when the cached response has status "1". A status of "0"
     * returns early. An empty or malformed cache makes the JSON check throw, which is only
     * printed, and the flow continues to the empty test. An empty cache therefore just logs NOT
     * LOADED.
     */
    public static void loadFullScreenAds(Context context) {
        AdLog.e("FULLSCREEN"," DIALOG SHOW");
        try {
            String sponserValue = AdPrefs.getString(AdPrefs.SPONSERVALUE);
            AdLog.d("CUSTOMADS", "::OFFER" + sponserValue);
            JSONObject jObj = null;
            try {
                jObj = new JSONObject(sponserValue);
                if (jObj.getString("status").equals("0")) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            if (!TextUtils.isEmpty(sponserValue)) {
                Gson builder = new Gson();
                AdModelResponse responsedata = builder.fromJson(sponserValue, AdModelResponse.class);
                if (responsedata.getStatus().equals("1")) {

                    Intent intent = new Intent(context, FullScreenAdActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    context.startActivity(intent);
                }


            }
            else {
                AdLog.e("FULLSCREEN"," NOT LOADED");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the larger single-ad card. It uses the same random pick, label rules and click
     * behaviour as loadBannerAds, and adds a banner image plus a blurred copy of it as the
     * background.
     */
    public static void loadNativeAds(final Activity context, final ViewGroup adLayout) {
        AdLog.d("CUSTOMADS", "::loadNativeAds");
        String sponserValue = AdPrefs.getString(AdPrefs.SPONSERVALUE);
        AdLog.e("CUSTOMADS", "::loadNativeAds" + sponserValue);
        if (!TextUtils.isEmpty(sponserValue)) {
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                View v = inflater.inflate(R.layout.custom_single_ads, null);
                Gson builder = new Gson();
                final AdModelResponse responsedata = builder.fromJson(sponserValue, AdModelResponse.class);
                if (responsedata.getData().getCustomAdsAppList().size() < 1) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", responsedata.getStatus() + " :: " + responsedata.getData().getCustomAdsAppList().size());

                ImageView singleAds = (ImageView) v.findViewById(R.id.cus_banner_ads);
                ImageView appinstall_icon = (ImageView) v.findViewById(R.id.appinstall_app_icon);
                ImageView  mainImage = (ImageView)  v.findViewById(R.id.main_img);
                TextView appinstall_title = (TextView) v.findViewById(R.id.app_title);
                TextView appinstall_text = (TextView) v.findViewById(R.id.install_txt);
                Random rand = new Random();
                int m = rand.nextInt(responsedata.getData().getCustomAdsAppList().size());
                final AdModelResponse.CustomAdsAppListItem models = responsedata.getData().getCustomAdsAppList().get(m);

                String PATH_SINGLE = AdsApiClient.BASEURLADS + models.getAppBanner();
                String PATH_ICON = AdsApiClient.BASEURLADS + models.getAppIcon();
                Glide.with(context).load(PATH_ICON).into(appinstall_icon);
                // singleAds receives two loads. Glide replaces an earlier request on the same
                // target, so the banner from PATH_SINGLE is what normally remains and the icon
                // request is superseded.
                Glide.with(context).load(PATH_ICON).into(singleAds);
                Glide.with(context).load(PATH_SINGLE).into(singleAds);
                // The same banner URL, passed through BlurTransformation, fills the background
                // image.
                Glide.with(context).load(PATH_SINGLE).transform(new BlurTransformation(context)).into(mainImage);

                appinstall_title.setText(models.getAppName());
                appinstall_title.hasFocusable();
                appinstall_title.setSelected(true);

                AdLog.d("app_type", "::" + models.getApp_type().toLowerCase());
                appinstall_text.setText(models.getApp_type().toLowerCase().equals("web") ? WEB : ANDROID);
                try {
                    if (appInstalledOrNot(context, models.getAppPackage())) appinstall_text.setText(ANDROID_ENGAGAUGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setHitCount(responsedata.getData().getAppId() + "", models.getAppId() + "");
                        Intent viewIntent = null;
                        // The same label-as-state check as in loadBannerAds: "Open App" launches
                        // the installed package, and anything else, or no launch screen, opens the
                        // link.
                        if (appinstall_text.getText().equals(ANDROID_ENGAGAUGE)) {
                            viewIntent = context.getPackageManager().getLaunchIntentForPackage(models.getAppPackage());
                        }
                        if (viewIntent == null) {
                            viewIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(models.getAppLink()));
                        }
                        context.startActivity(viewIntent);

                    }
                };

                appinstall_title.setOnClickListener(click);
                appinstall_icon.setOnClickListener(click);
                singleAds.setOnClickListener(click);
                appinstall_text.setOnClickListener(click);
                adLayout.setOnClickListener(click);
                // The card is attached only after every view and listener is set, so an exception
                // earlier leaves adLayout as it was.
                adLayout.addView(v);
                adLayout.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Shows the whole cached list in a horizontal RecyclerView instead of one random entry. The
     * context is cast to Activity to reach an inflater, so a non-Activity context throws, which is
     * caught, and nothing is shown.
     */
    public static void loadOfferBanner(Context context, ViewGroup adLayout) {
        AdLog.d("CUSTOMADS", "::OFFER");
        String sponserValue = AdPrefs.getString(AdPrefs.SPONSERVALUE);
        AdLog.d("CUSTOMADS", "::OFFER" + sponserValue);
        AdLog.e("SPONSER", " Ads=loadOfferBanner>");
        if (!TextUtils.isEmpty(sponserValue)) {

            try {

                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                View v = inflater.inflate(R.layout.custom_sponser_ads, null);
                Gson builder = new Gson();

                final AdModelResponse responsedata = builder.fromJson(sponserValue, AdModelResponse.class);
                if (responsedata.getData().getCustomAdsAppList().size() < 1) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata", responsedata.getStatus() + " :: " + responsedata.getData().getCustomAdsAppList().size());
                adLayout.setVisibility(View.VISIBLE);
                // Existing children are removed before the new list is added, so calling this
                // again replaces the list instead of stacking a second one.
                adLayout.removeAllViews();


                RecyclerView adslistRecycler = (RecyclerView) v.findViewById(R.id.sponserRecycler);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                adslistRecycler.setLayoutManager(layoutManager);

                // The adapter receives the full list and, separately, the host app id from the
                // response.
                SponsorAdAdapter adapter = new SponsorAdAdapter(responsedata.getData().getCustomAdsAppList(), context);
                adapter.setAppIdMain(responsedata.getData().getAppId() + "");
                adslistRecycler.setAdapter(adapter);
                adLayout.addView(v);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
    /**
     * Same as loadOfferBanner with one extra gate: a cached status of "0" returns before any view
     * work. If the cached string is not valid JSON, the check only prints the error and the method
     * continues.
     */
    public static void loadOfferHorizontalAds(Context context, ViewGroup adLayout) {
        AdLog.d("CUSTOMADS", "::OFFER");
        String sponserValue = AdPrefs.getString(AdPrefs.SPONSERVALUE);
        AdLog.d("CUSTOMADS", "::OFFER" + sponserValue);

        JSONObject jObj = null;
        try {
            jObj = new JSONObject(sponserValue);
            if (jObj.getString("status").equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(sponserValue)) {
            try {

                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                View v = inflater.inflate(R.layout.custom_sponser_ads, null);
                Gson builder = new Gson();

                final AdModelResponse responsedata = builder.fromJson(sponserValue, AdModelResponse.class);
                if (responsedata.getData().getCustomAdsAppList().size() < 1) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata", responsedata.getStatus() + " :: " + responsedata.getData().getCustomAdsAppList().size());
                adLayout.setVisibility(View.VISIBLE);
                adLayout.removeAllViews();


                RecyclerView adslistRecycler = (RecyclerView) v.findViewById(R.id.sponserRecycler);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                adslistRecycler.setLayoutManager(layoutManager);

                SponsorAdAdapter adapter = new SponsorAdAdapter(responsedata.getData().getCustomAdsAppList(), context);
                adapter.setAppIdMain(responsedata.getData().getAppId() + "");
                adslistRecycler.setAdapter(adapter);
                adLayout.addView(v);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Fallback applied after a failed fetch. A cached response with status "1" is spread into
     * preferences by setModelToPrefValue, and an empty cache gets built-in defaults. A non-empty
     * cache whose status is anything else, or that cannot be parsed, leaves every key unchanged.
     */
    public static void setAdsPreferences() {
        String sponserValue = AdPrefs.getString(AdPrefs.SPONSERVALUE);

        JSONObject jObj = null;
        try {
            jObj = new JSONObject(sponserValue);
            if (jObj.getString("status").equals("1")) {
                setModelToPrefValue();

                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Defaults are written when the stored value is empty, as both failure paths of
        // loadAdsSettings leave it before calling this.
        if (TextUtils.isEmpty(sponserValue)) {
            AdLog.d("data", "Entry");

            // The defaults turn all three network flags on and set COUNT to 7, the same fallback
            // setModelToPrefValue uses when app_data is not a number.
            AdPrefs.setBoolean(AdPrefs.ADMOB_STATUS, true);
            AdPrefs.setBoolean(AdPrefs.FB_STATUS, true);
            AdPrefs.setBoolean(AdPrefs.INMOBI_STATUS, true);
            AdPrefs.setInt(AdPrefs.COUNT, 7);
            //ADMOB
            AdPrefs.setString(AdPrefs.ADMOB_APP_ID, YorubaTranslatorApp.appContext.getString(R.string.ADMOB_NATIVE_INTER));
            // ADMOB_APP_ID above and ADMOB_REWORDED_ID read the same string resource, and
            // ADMOB_NATIVE_ID and ADMOB_NATIVE_BANNER share another.
            AdPrefs.setString(AdPrefs.ADMOB_INTRESTIAL_ID, YorubaTranslatorApp.appContext.getString(R.string.ADMOB_INTERSTITIAL));
            AdPrefs.setString(AdPrefs.ADMOB_BANNER_ID, YorubaTranslatorApp.appContext.getString(R.string.ADMOB_BANNER));
            AdPrefs.setString(AdPrefs.ADMOB_REWORDED_ID, YorubaTranslatorApp.appContext.getString(R.string.ADMOB_NATIVE_INTER));
            AdPrefs.setString(AdPrefs.ADMOB_NATIVE_ID, YorubaTranslatorApp.appContext.getString(R.string.ADMOB_NATIVE));
            AdPrefs.setString(AdPrefs.ADMOB_NATIVE_BANNER, YorubaTranslatorApp.appContext.getString(R.string.ADMOB_NATIVE));
            //facebook
            AdPrefs.setString(AdPrefs.FB_ID, GlobalUtil.FBPLACEMENT_INTERSPLASH);
            // FB_NATIVE_ID and FB_NATIVE_INTER below both receive the same native placement
            // constant.
            AdPrefs.setString(AdPrefs.FB_INTRESTIAL_ID, GlobalUtil.FBPLACEMENT_INTER);
            AdPrefs.setString(AdPrefs.FB_BANNER_ID, GlobalUtil.FBPLACEMENT_BANNER);
            AdPrefs.setString(AdPrefs.FB_RACT_BANNER, GlobalUtil.FBPLACEMENT_REACT_BANNER);
            AdPrefs.setString(AdPrefs.FB_BANNER_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE_BANER);
            AdPrefs.setString(AdPrefs.FB_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE);
            AdPrefs.setString(AdPrefs.FB_NATIVE_INTER, GlobalUtil.FBPLACEMENT_NATIVE);

            AdPrefs.setString(AdPrefs.APPNEXT_ID, GlobalUtil.APPNEXT_AD_ID);


            AdPrefs.setString(AdPrefs.MORE_APP, "https://play.google.com/store/apps/developer?id=Example+Developer");
            // Storing "12" matches the constant in checkVersionCode, so the defaults never trigger
            // the update dialog.
            AdPrefs.setString(AdPrefs.APP_VERSION, "12");
            AdPrefs.setString(AdPrefs.PRIVACY_POLICY, "https://sites.google.com/view/exampledeveloper/");
            AdPrefs.setString(AdPrefs.APP_LINK, "https://play.google.com/store/apps/details?id=com.ac.englishtoyorubatranslator");

        }
    }

    /**
     * Reports an ad click by posting app_id and request_id as JSON. The call runs asynchronously
     * and both outcomes are only logged, so a failed report is not retried and does not hold up
     * the click's navigation.
     */
    public static void setHitCount(String app_id, String request_id) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("app_id", app_id);
            jsonBody.put("request_id", request_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        Log.e("request", "::" + body.toString());
        AdsApiClient.callAdssettingApiServices().setHitApp(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> _call, Response<JsonObject> response) {
                Log.e("request", "::" + response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("request", "::" + t.getLocalizedMessage());

            }
        });

    }


    /**
     * Copies fields of the cached response into individual preference keys. Status "0" returns
     * early. A JSON parse failure is only printed and Gson parsing proceeds, so any exception from
     * there on, such as a null data object, propagates to the caller. loadAdsSettings catches it,
     * and setAdsPreferences calls this only after a status "1" check.
     */
    public static void setModelToPrefValue() {
        String sponserValue = AdPrefs.getString(AdPrefs.SPONSERVALUE);
        AdLog.d("CUSTOMADS", "::OFFER" + sponserValue);
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(sponserValue);
            if (jObj.getString("status").equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson builder = new Gson();
        AdModelResponse responsedata = builder.fromJson(sponserValue, AdModelResponse.class);
        AdModelResponse.Data models = responsedata.getData();
        // The three network flags are written first because the blocks below read them back to
        // decide which unit ids to overwrite.
        AdPrefs.setBoolean(AdPrefs.ADMOB_STATUS, models.isGANADS());
        AdPrefs.setBoolean(AdPrefs.FB_STATUS, models.isFBADS());
        AdPrefs.setBoolean(AdPrefs.INMOBI_STATUS, models.isMOADS());
        AdPrefs.setString(AdPrefs.APP_ID, models.getAppId() + "");


        AdPrefs.setString(AdPrefs.APP_VERSION, models.getAppVersionCode() + "");
        // app_data is kept twice: raw under INTRESTIAL_CLICK and, when numeric, as the integer
        // COUNT below.
        AdPrefs.setString("INTRESTIAL_CLICK", models.getAppData() + "");
        AdPrefs.setString(AdPrefs.MORE_APP, models.getAppMoreApps() + "");
        AdPrefs.setString(AdPrefs.PRIVACY_POLICY, models.getAppPrivacyPolicy() + "");
        AdPrefs.setBoolean("EXIT_STATUS", models.isAppExitStatus());
        AdPrefs.setBoolean("FORCE_UPDATE", models.isAppIsLive());
        AdPrefs.setString(AdPrefs.APP_LINK, models.getAppLink());
        AdLog.d("version", "::" + models.getAppVersionCode() + " :: " + AdPrefs.getString(AdPrefs.APP_VERSION));
        try {
            // A numeric app_data such as "5" becomes COUNT 5. Text such as "abc", or a null, makes
            // parsing throw, and COUNT falls back to 7.
            AdPrefs.setInt(AdPrefs.COUNT, Integer.parseInt(models.getAppData()));
        } catch (Exception e) {
            e.printStackTrace();
            AdPrefs.setInt(AdPrefs.COUNT, 7);
        }

        AdLog.d("version", "::" + models.getAppVersionCode() + " :: " + AdPrefs.getString(AdPrefs.APP_VERSION));
        //ADMOB

        if (AdPrefs.getBoolean(AdPrefs.ADMOB_STATUS)) {
            AdPrefs.setString(AdPrefs.ADMOB_APP_ID, models.getGANId());
            AdPrefs.setString(AdPrefs.ADMOB_INTRESTIAL_ID, models.getGANInterstitialAds());
            AdPrefs.setString(AdPrefs.ADMOB_BANNER_ID, models.getGANBannerAds());
            AdPrefs.setString(AdPrefs.ADMOB_REWORDED_ID, models.getGANRewarededAds());
            AdPrefs.setString(AdPrefs.ADMOB_NATIVE_ID, models.getGANNativeAds());
            AdPrefs.setString(AdPrefs.ADMOB_NATIVE_BANNER, models.getGANNativeBanner());


        }
        AdLog.e("CUSTOMADS ads ADMOB", models.getGANBannerAds() + " :: " + AdPrefs.getString(AdPrefs.ADMOB_BANNER_ID));
        AdLog.e("CUSTOMADS ads ADMOB", models.getGANInterstitialAds() + " :: " + AdPrefs.getString(AdPrefs.ADMOB_INTRESTIAL_ID));
        AdLog.e("CUSTOMADS ads ADMOB", models.getGANNativeAds() + " :: " + AdPrefs.getString(AdPrefs.ADMOB_NATIVE_ID));
        //facebook
        if (AdPrefs.getBoolean(AdPrefs.FB_STATUS)) {
            AdPrefs.setString(AdPrefs.FB_ID, models.getFBId());
            AdPrefs.setString(AdPrefs.FB_INTRESTIAL_ID, models.getFBInterstitialAds());
            AdPrefs.setString(AdPrefs.FB_BANNER_ID, models.getFBBannerAds());
            AdPrefs.setString(AdPrefs.FB_BANNER_NATIVE_ID, models.getFBNativeBanner());
            AdPrefs.setString(AdPrefs.FB_NATIVE_ID, models.getFBNativeAds());
            AdPrefs.setString(AdPrefs.FB_RACT_BANNER, models.getFBRewarededAds());
        }
        // The INMOBI_STATUS flag, set from isMOADS, gates the MO fields, which are written into
        // APPNEXT_ID and FB_NATIVE_INTER.
        if (AdPrefs.getBoolean(AdPrefs.INMOBI_STATUS)) {
            AdPrefs.setString(AdPrefs.APPNEXT_ID, models.getMOId());
            AdPrefs.setString(AdPrefs.FB_NATIVE_INTER, models.getMOInterstitialAds());
        }


    }

    /**
     * Shows a dialog that back presses and outside taps cannot close, so only the close image, the
     * cancel button or the action button dismiss it. The action button re-runs the connection
     * check and opens wireless settings only when the device is still offline or on a VPN.
     */
    public static void showInternetConnectionDailog(final Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_no_internet_found_dialog);
        AdLog.e("DAILOG","INTERNET CONNECTION");
        Button cancel_button = (Button) dialog.findViewById(R.id.cancel_button);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_img);
        TextView app_details_txt = (TextView) dialog.findViewById(R.id.app_details_txt);
        Button update_bttn = (Button) dialog.findViewById(R.id.update_bttn);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!checkInternetVPNConnectionDailog(mContext)) {
                    mContext.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                }

            }
        });

        dialog.show();

    }

    /**
     * Update prompt shown by checkVersionCode. Its message combines the app name resource with
     * fixed text. Close and cancel dismiss it. The update button opens APP_LINK through
     * checkAppUpdate without dismissing, so the dialog is still showing when the user returns.
     */
    public static void showVersionUpdateDailog(final Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dailog_app_update);

        Button cancel_button = (Button) dialog.findViewById(R.id.cancel_button);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_img);
        TextView app_details_txt = (TextView) dialog.findViewById(R.id.app_details_txt);
        Button update_bttn = (Button) dialog.findViewById(R.id.update_bttn);
        app_details_txt.setText("Dear Users, \n" + mContext.getString(R.string.app_name) + " Added Some more words in daily Uses !!");


        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAppUpdate(mContext);
            }
        });

        dialog.show();

    }

}
