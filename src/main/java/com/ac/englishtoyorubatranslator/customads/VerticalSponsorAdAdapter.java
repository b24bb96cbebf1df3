/*
 * Builds the rows FullScreenAdActivity lists under its header, inflated from
 * custom_item_verticle_sponser_ad. onBindViewHolder sets each row's name, description, icon and an
 * action label based on app type and install state, then makes the row open the installed app or
 * its link. After that launch, increaseHitCount reports the click in the background using the
 * static appidMain, which FullScreenAdActivity sets just before attaching the adapter. The list
 * passed in is held by reference, so it reflects the caller's removal of the header app.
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

public class VerticalSponsorAdAdapter extends RecyclerView.Adapter<VerticalSponsorAdAdapter.VerticalSponsorViewHolder> {

    private List<AdModelResponse.CustomAdsAppListItem> items;
    private Context contextI;
    /**
     * Static, so one value is shared by all instances; setting SponsorAdAdapter's field of the
     * same name does not change this one.
     */
    public static String appidMain;

    VerticalSponsorAdAdapter(List<AdModelResponse.CustomAdsAppListItem> items, Context mContext) {
        this.items = items;
        this.contextI = mContext;
    }

    public static void setAppIdMain(String appidMain) {
        VerticalSponsorAdAdapter.appidMain = appidMain;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns true only for a package that exists and is enabled; a disabled app or a
     * NameNotFoundException both give false.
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
     * Caches the row's views once per inflated layout; app_title and app_description are this
     * layout's ids for title and description.
     */
    public class VerticalSponsorViewHolder extends RecyclerView.ViewHolder {
        TextView titalTxt, detailTxt, install_txt;
        ImageView item_detail_image;

        public VerticalSponsorViewHolder(View itemView) {
            super(itemView);
            titalTxt = itemView.findViewById(R.id.app_title);
            detailTxt = itemView.findViewById(R.id.app_description);
            item_detail_image = itemView.findViewById(R.id.sponser_image);
            install_txt = itemView.findViewById(R.id.install_txt);
        }
    }


    /**
     * Posts {app_id, request_id} as JSON through Retrofit's enqueue, which runs the call off the
     * main thread; the reply or failure message is only logged.
     */
    private void increaseHitCount(String appIdData) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null appidMain leaves app_id out of the body, because org.json's put with a null
            // value removes the key.
            jsonObject.put("app_id", appidMain);
            jsonObject.put("request_id", appIdData);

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
    public void onBindViewHolder(@NonNull VerticalSponsorAdAdapter.VerticalSponsorViewHolder holder, int position) {
        holder.titalTxt.setText(items.get(position).getAppName());
        holder.detailTxt.setText(items.get(position).getAppDescription());
        holder.titalTxt.setSelected(true);
        holder.titalTxt.hasFocusable();
        holder.titalTxt.setSelected(true);
        // The icon URL is BASEURLADS followed by the item's icon path, loaded into the row image
        // by Glide.
        String file_path = AdsApiClient.BASEURLADS + items.get(position).getAppIcon();
        Glide.with(contextI).load(file_path).into(holder.item_detail_image);


        // The label is reset on every bind so a reused holder never shows the previous app's
        // action; "web" is matched without regard to case.
        if (items.get(position).getApp_type().toLowerCase().equals("web")) {
            holder.install_txt.setText(CustomAds.WEB);
        } else {
            holder.install_txt.setText(CustomAds.ANDROID);
        }

        try {

            // An exception from the package check is caught here, so a failed lookup keeps the web
            // or Android label instead of breaking the bind.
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
                // Only rows labelled ANDROID_ENGAGAUGE try a launch intent; when that lookup
                // returns null, the ACTION_VIEW intent on the app link is used instead.
                if (holder.install_txt.getText().toString().equals(CustomAds.ANDROID_ENGAGAUGE)) {
                    i = contextI.getPackageManager().getLaunchIntentForPackage(items.get(position).getAppPackage());
                }
                if (i == null) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getAppLink()));
                }


                contextI.startActivity(i);

                try {
                    // Reported after the app or link has been opened; an exception while building
                    // the hit is printed and does not undo the launch.
                    increaseHitCount(items.get(position).getAppId() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @NonNull
    @Override
    public VerticalSponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row to the parent itself.
        VerticalSponsorViewHolder viewHolder = new VerticalSponsorViewHolder(LayoutInflater.from(contextI).inflate(R.layout.custom_item_verticle_sponser_ad, parent, false));
        return viewHolder;
    }
}
