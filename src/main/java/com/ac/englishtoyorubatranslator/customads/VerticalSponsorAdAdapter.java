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

import e.b0;
import e.v;

import g.l;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the vertical list on the full-screen ad. Each row shows a name, a description, an
 * icon and an install label. A tap opens the app or its link, then sends a hit.
 */
public class VerticalSponsorAdAdapter extends RecyclerView.g_2<VerticalSponsorAdAdapter.VerticalSponsorViewHolder> {

    private List<b_2.a_2> items;
    private Context contextI;
    /**
     * Shared across instances. FullScreenAdActivity sets it before attaching the adapter; if it is
     * null, org.json omits "app_id" from the body.
     */
    public static String appidMain;

    VerticalSponsorAdAdapter(List<b_2.a_2> items, Context mContext) {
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
     * Returns true only for an installed, enabled package. An unknown package gives false instead
     * of an exception.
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


    public class VerticalSponsorViewHolder extends RecyclerView.d0 {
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
     * Sends {"app_id", "request_id"} asynchronously. Both outcomes are only logged and never
     * retried.
     */
    private void increaseHitCount(String appIdData) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", appidMain);
            jsonObject.put("request_id", appIdData);

            b0 body = b0.a(v.b("application/json; charset=utf-8"), jsonObject.toString());
            g.b_2<c.b.e.j> call = a_2.callAdssettingApiServices().setHitApp(body);

            AdLog.e("request", jsonObject.toString());

            call.a(new g.d_2<c.b.e.j>() {

                @Override
                public void onResponse(g.b_2<c.b.e.j> call, l<c.b.e.j> response) {


                    Log.d("response", response.a() + "");

                }

                @Override
                public void onFailure(g.b_2<c.b.e.j> call, Throwable t) {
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
        String file_path = a_2.BASEURLADS + items.get(position).getAppIcon();
        com.bumptech.glide.b_2.d(contextI).a(file_path).a(holder.item_detail_image);


        // Lowercasing makes the "web" match case-insensitive. The installed check that follows can
        // override this label.
        if (items.get(position).getApp_type().toLowerCase().equals("web")) {
            holder.install_txt.setText(f_2.WEB);
        } else {
            holder.install_txt.setText(f_2.ANDROID);
        }

        // Failures in the installed check are ignored, leaving the type-based label.
        try {

            if (appInstalledOrNot(contextI, items.get(position).getAppPackage())) {
                holder.install_txt.setText(f_2.ANDROID_ENGAGAUGE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = null;
                // This decides on the displayed label, so it must match the text set during
                // binding.
                if (holder.install_txt.getText().toString().equals(f_2.ANDROID_ENGAGAUGE)) {
                    i = contextI.getPackageManager().getLaunchIntentForPackage(items.get(position).getAppPackage());
                } else {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getAppLink()));
                }


                // The hit request follows the launch. An exception from startActivity skips it.
                contextI.startActivity(i);

                try {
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
        // attachToRoot is false because RecyclerView adds the row itself.
        VerticalSponsorViewHolder viewHolder = new VerticalSponsorViewHolder(LayoutInflater.from(contextI).inflate(R.layout.custom_item_verticle_sponser_ad, parent, false));
        return viewHolder;
    }
}
