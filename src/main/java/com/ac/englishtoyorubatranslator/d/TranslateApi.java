/*
 * Declares two Retrofit calls that send source language, target language and text to
 * translate_a/single, parsing the reply body as a Gson JsonObject.
 */
package com.ac.englishtoyorubatranslator.d;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TranslateApi {
    /**
     * The leading slash resolves this path from the host root; client, dt and the input and output
     * encodings are fixed in it.
     */
    @GET("/translate_a/single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
    Call<JsonObject> translate(
            @Query("sl") String sourceLang,
            @Query("tl") String targetLang,
            @Query("q") String text
    );

    @FormUrlEncoded
    @POST("translate_a/single")
    Call<JsonObject> translate(@Field("client") String client,
                                  @Field("dt") String dt,
                                  @Field("sl") String sl,
                                  @Field("tl") String tl,
                                  @Field("q") String q);
}
