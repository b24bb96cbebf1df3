/*
 * Turns a list of sponsored apps into rows inflated from custom_item_sponser_ad. onBindViewHolder
 * fills each row's name, description and icon, picks an action label from the app type and install
 * state, and makes the whole row open the app or its link. After the launch, increaseHitCount
 * posts the static appidMain and the row's app id to the hit endpoint in the background.
 * setAppIdMain should run before rows are clicked, and the list passed in is held by reference,
 * not copied.
 */
package com.ac.englishtoyorubatranslator.customads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoyorubatranslator.R;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SponsorAdAdapter extends RecyclerView.Adapter<SponsorAdAdapter.SponsorViewHolder> {

    private List<AdModelResponse.CustomAdsAppListItem> items;
    private Context contextI;
    /**
     * Static, so one value is shared by all instances of this adapter; it is separate from
     * VerticalSponsorAdAdapter's field of the same name.
     */
    public static String appidMain;

    SponsorAdAdapter(List<AdModelResponse.CustomAdsAppListItem> items, Context mContext) {
        this.items = items;
        this.contextI = mContext;
    }

    public static void setAppIdMain(String appidMain) {
        SponsorAdAdapter.appidMain = appidMain;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Counts a package as installed only when it exists and is enabled: a disabled app returns
     * false, and NameNotFoundException for an unknown package also becomes false.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            ApplicationInfo info = pm.getApplicationInfo(uri, 0);
            app_installed = info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * Looks up the row's views once when it is inflated; more_txt and sponser_desc are this
     * layout's ids for the title and description.
     */
    public class SponsorViewHolder extends RecyclerView.ViewHolder {
        TextView titalTxt, detailTxt, install_txt;
        ImageView item_detail_image;

        public SponsorViewHolder(View itemView) {
            super(itemView);
            titalTxt = itemView.findViewById(R.id.more_txt);
            detailTxt = itemView.findViewById(R.id.sponser_desc);
            item_detail_image = itemView.findViewById(R.id.sponser_image);
            install_txt = itemView.findViewById(R.id.install_txt);
        }
    }


    /**
     * Builds a JSON body and sends it with Retrofit's enqueue, so the call runs off the main
     * thread and its result is only logged; neither success nor failure changes the row.
     */
    private void increaseHitCount(String appIdData) {
        try {
            JSONObject jsonObject = new JSONObject();
            // If setAppIdMain was never called, appidMain is null, and org.json's put then leaves
            // app_id out of the body.
            jsonObject.put("app_id", appidMain);
            jsonObject.put("request_id", appIdData);

            // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            Call<JsonObject> call = AdsApiClient.callAdssettingApiServices().setHitApp(body);

            AdLog.e("request", jsonObject.toString());

            call.enqueue(new Callback<JsonObject>() {

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                    Log.d("response", response.body() + "");

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("response", t.getMessage() + "");

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SponsorAdAdapter.SponsorViewHolder holder, int position) {
        holder.titalTxt.setText(items.get(position).getAppName());
        holder.detailTxt.setText(items.get(position).getAppDescription());
        holder.titalTxt.setSelected(true);
        holder.titalTxt.hasFocusable();
        holder.titalTxt.setSelected(true);
        // Icon paths are appended to AdsApiClient.BASEURLADS before Glide loads them into the row
        // image.
        String file_path = AdsApiClient.BASEURLADS + items.get(position).getAppIcon();
        Glide.with(contextI).load(file_path).into(holder.item_detail_image);


        AdLog.d("app_type", "::" + items.get(position).getApp_type().toLowerCase());
        // Each bind sets the label again, because RecyclerView reuses holders and a recycled row
        // would otherwise keep the previous app's label; the check ignores case.
        if (items.get(position).getApp_type().toLowerCase().equals("web")) {
            holder.install_txt.setText(CustomAds.WEB);
        } else {
            holder.install_txt.setText(CustomAds.ANDROID);
        }

        try {

            // Any exception thrown by the package check is caught and leaves the web or Android
            // label in place.
            if (appInstalledOrNot(contextI, items.get(position).getAppPackage())) {
                holder.install_txt.setText(CustomAds.ANDROID_ENGAGAUGE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = null;
                // The label text decides the action: installed rows try the package's launch
                // intent, and a null result falls back to an ACTION_VIEW intent on the app link.
                if (holder.install_txt.getText().toString().equals(CustomAds.ANDROID_ENGAGAUGE)) {
                    i = contextI.getPackageManager().getLaunchIntentForPackage(items.get(position).getAppPackage());
                }
                if (i == null) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getAppLink()));
                }


                contextI.startActivity(i);

                try {
                    // The hit is reported only after startActivity, and an exception while
                    // building it is printed and swallowed, so the click itself is unaffected.
                    increaseHitCount(items.get(position).getAppId() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @NonNull
    @Override
    public SponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        SponsorViewHolder viewHolder = new SponsorViewHolder(LayoutInflater.from(contextI).inflate(R.layout.custom_item_sponser_ad, parent, false));
        return viewHolder;
    }
}
