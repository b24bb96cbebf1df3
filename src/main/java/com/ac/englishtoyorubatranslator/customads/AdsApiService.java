package com.ac.englishtoyorubatranslator.customads;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

// Used for Ads requests
public interface AdsApiService {

    //Get AdsSettings
    @Headers("Content-Type: application/json")
    @POST("Application/getAdsSettings")
    Call<JsonObject> setAdsSetting(@Body RequestBody body);

    //Set hit of app
    @Headers("Content-Type: application/json")
    @POST("AP/incrementAppClick")
    Call<JsonObject> setHitApp(@Body RequestBody body);
}
