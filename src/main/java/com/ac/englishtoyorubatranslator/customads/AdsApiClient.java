/*
 * Builds an AdsApiService backed by Retrofit, with JSON bodies converted by Gson; each call
 * creates a fresh client against BASEURLADS.
 */
package com.ac.englishtoyorubatranslator.customads;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Use Http request for Ads
public class AdsApiClient {
    /**
     * Read each time a service is built, so a change affects only services created afterwards;
     * Retrofit rejects a base URL that does not end in a slash.
     */
    public static String BASEURLADS="http://203.0.113.10:3004/";

    static AdsApiService callAdssettingApiServices(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(BASEURLADS);
        Retrofit retrofit = builder.build();
        return retrofit.create(AdsApiService.class);
    }
}
