/*
 * Shows a full-screen page of sponsored apps built from JSON cached under AdPrefs.SPONSERVALUE.
 * onCreate parses that JSON with Gson, picks one app at random for the large header, removes it
 * from the list and hands the rest to a VerticalSponsorAdAdapter in a vertical RecyclerView.
 * loadNativeAds fills the header views and wires their clicks. AdPrefs must already be
 * initialised, since both the JSON and the host app id come from it. When the stored value is
 * empty, fails to parse or lists fewer than two apps, the activity finishes instead of showing a
 * partial page.
 */
package com.ac.englishtoyorubatranslator.customads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoyorubatranslator.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Random;

public class FullScreenAdActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so this order of steps must be
        // kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.custom_activity_full_screen_ads);

        // An unset key comes back as "0", which is not empty and so goes on to parsing; the else
        // branch below runs only for a stored empty string.
        String jsonString = AdPrefs.getString(AdPrefs.SPONSERVALUE);

        AdLog.e("FULLSCREEN", " Ads INITIAL");
        RecyclerView vertical_recycler = findViewById(R.id.sponserRecycler);

        ImageView close_img = findViewById(R.id.close_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        if (!TextUtils.isEmpty(jsonString)) {

            try {

                AdModelResponse response = new Gson().fromJson(jsonString, AdModelResponse.class);
                AdLog.d("responsedata", ":" + response.getData().getCustomAdsAppList().size());
                // Two apps are the minimum: one becomes the header and at least one has to remain
                // for the list, since a single app would leave the RecyclerView empty after
                // removal.
                if (response.getData().getCustomAdsAppList().size() < 2) {
                    finish();
                    return;
                }

                AdLog.d("responsedata", response.getStatus() + " :: " + response.getData().getCustomAdsAppList().size());

                vertical_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // One app is shown as the large featured ad, the rest go into the list
                int index = new Random().nextInt(response.getData().getCustomAdsAppList().size());
                // nextInt(size) gives 0 to size-1; for example, size 5 gives 0–4.
                AdModelResponse.CustomAdsAppListItem cusAppData = response.getData().getCustomAdsAppList().get(index);
                // Removing the chosen item before the adapter is built keeps the header app from
                // also appearing as a row; with 5 apps, the list shows the other 4.
                response.getData().getCustomAdsAppList().remove(cusAppData);
                loadNativeAds(cusAppData);
                VerticalSponsorAdAdapter verticalAdapter = new VerticalSponsorAdAdapter(response.getData().getCustomAdsAppList(), this);
                // The adapter keeps this id in a static field and sends it as app_id with each hit
                // it reports, so it is set before any row can be clicked.
                VerticalSponsorAdAdapter.setAppIdMain(response.getData().getAppId() + "");
                vertical_recycler.setAdapter(verticalAdapter);

            } catch (Exception e) {
                // Any exception from parsing or binding ends up here, including a null data
                // section or a null app type inside loadNativeAds, and the activity closes.
                e.printStackTrace();

                finish();
            }
            AdLog.e("FULLSCREEN", " DIALOG SHOWED");
        } else {
            AdLog.e("FULLSCREEN", "EMPTY_STRN");
            finish();
        }
    }


    /**
     * Binds one app to the header: icon, banner, a blurred copy of the banner as background, the
     * title and an action label. The title, icon, banner and label then all share one click
     * handler that opens that app.
     */
    public void loadNativeAds(AdModelResponse.CustomAdsAppListItem items) {
        Log.d("Single_ad_responsedata", "" + "fullscren_native ads");

        ImageView bannerimage = findViewById(R.id.cus_banner_ads);
        ImageView iconimage = findViewById(R.id.appinstall_app_icon);
        ImageView main_img = findViewById(R.id.main_img);
        TextView titalTxt = findViewById(R.id.app_title);
        TextView install_txt = findViewById(R.id.install_txt);

        // Image paths from the JSON are appended to AdsApiClient.BASEURLADS to form the URLs Glide
        // loads.
        String bannerURL = AdsApiClient.BASEURLADS + items.getAppBanner();
        String iconUrl = AdsApiClient.BASEURLADS + items.getAppIcon();
        Glide.with(this).load(iconUrl).into(iconimage);
        Glide.with(this).load(iconUrl).into(bannerimage);
        Glide.with(this).load(bannerURL).into(bannerimage);
        // Only this background copy gets BlurTransformation, so the sharp banner and the blurred
        // backdrop are separate loads of the same URL.
        Glide.with(this).load(bannerURL).transform(new BlurTransformation(this)).into(main_img);
        titalTxt.setText(items.getAppName());
        titalTxt.hasFocusable();
        titalTxt.setSelected(true);


        AdLog.d("app_type", "::" + items.getApp_type().toLowerCase());
        // The comparison ignores case, so "Web" or "WEB" also pick the web label; any other value
        // gets the Android label.
        if (items.getApp_type().toLowerCase().equals("web")) {
            install_txt.setText(CustomAds.WEB);
        } else {
            install_txt.setText(CustomAds.ANDROID);
        }

        try {

            // An installed, enabled package replaces the label with ANDROID_ENGAGAUGE; an
            // exception from the lookup is caught below and leaves the earlier label.
            if (CustomAds.appInstalledOrNot(FullScreenAdActivity.this, items.getAppPackage())) {
                install_txt.setText(CustomAds.ANDROID_ENGAGAUGE);

            }
            String s = install_txt.getText().toString();
            // Line breaks in whichever label was chosen become spaces, so it shows on one line.
            s = s.replace("\n", " ");
            install_txt.setText(s);

        } catch (Exception e) {
            e.printStackTrace();
        }


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The hit is recorded with the host app id from AdPrefs and the clicked app's id
                // before anything is launched.
                CustomAds.setHitCount(AdPrefs.getString(AdPrefs.APP_ID), items.getAppId() + "");
                Intent i = null;
                // The launch intent is tried only when the label reads ANDROID_ENGAGAUGE;
                // getLaunchIntentForPackage returns null for a package without a launcher
                // activity, and the null check then falls back to opening the app link.
                if (install_txt.getText().equals(CustomAds.ANDROID_ENGAGAUGE)) {
                    i = getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                }
                if (i == null) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                }
                startActivity(i);
            }
        };
        titalTxt.setOnClickListener(onClickListener);
        iconimage.setOnClickListener(onClickListener);
        bannerimage.setOnClickListener(onClickListener);
        install_txt.setOnClickListener(onClickListener);
    }


}
