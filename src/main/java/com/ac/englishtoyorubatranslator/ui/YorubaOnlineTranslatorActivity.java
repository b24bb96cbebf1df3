/*
 * Sends typed English to the translation service with Retrofit and shows the Yoruba. translate
 * checks the input and builds a client on BASEURL, and the callback joins the returned sentence
 * parts into resultText. Copy and share act on whatever resultText holds at the time, which is
 * empty before the first translation.
 */
package com.ac.englishtoyorubatranslator.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.d.TranslateApi;
import com.ac.englishtoyorubatranslator.utils.ShareAndCopy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Translates English text to Yoruba through the online translation service.
 */
public class YorubaOnlineTranslatorActivity extends AppCompatActivity {

    /**
     * The translation service; runs and tests point it at the stand-in on this machine.
     */
    public static String BASEURL = "https://translate.googleapis.com/";

    EditText inputText;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_translator);
        inputText = findViewById(R.id.inputText);
        resultText = findViewById(R.id.resultText);
        // Another screen may pass text to translate under "headtranslation"; without it the box
        // starts empty.
        inputText.setText(getIntent().getStringExtra("headtranslation"));
        findViewById(R.id.translateBtn).setOnClickListener(v -> translate());
        findViewById(R.id.copyBtn).setOnClickListener(v -> ShareAndCopy.Copyclipbord(this, resultText.getText().toString()));
        findViewById(R.id.shareBtn).setOnClickListener(v -> ShareAndCopy.shareDataUtils(this, resultText.getText().toString()));
    }

    void translate() {
        String text = inputText.getText().toString().trim();
        // The input is trimmed first, so text of only spaces counts as empty and sends no request.
        if (text.isEmpty()) {
            Toast.makeText(this, "Type some English text first", Toast.LENGTH_SHORT).show();
            return;
        }
        // A client is built on each tap, so a BASEURL changed after onCreate applies from the next
        // request.
        TranslateApi api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASEURL)
                .build()
                .create(TranslateApi.class);
        // Retrofit answers on the main thread on a device, but on its own thread where it can't
        // tell it runs on Android (as under Robolectric), so the screen is updated on the UI thread.
        api.translate("en", "yo", text).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An error status or a body without "sentences" is routed through onFailure, so
                // the user sees the same single toast for every failure.
                if (response.body() == null || !response.body().has("sentences")) {
                    onFailure(call, new IllegalStateException("no translation"));
                    return;
                }
                StringBuilder translation = new StringBuilder();
                // The answer may hold several sentence objects, each with its own "trans". They
                // are joined in order with nothing added, so "A. " and "B." give "A. B.".
                for (JsonElement sentence : response.body().getAsJsonArray("sentences")) {
                    translation.append(sentence.getAsJsonObject().get("trans").getAsString());
                }
                runOnUiThread(() -> resultText.setText(translation.toString()));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                runOnUiThread(() -> Toast.makeText(YorubaOnlineTranslatorActivity.this, "Translation failed, please try again", Toast.LENGTH_SHORT).show());
            }
        });
    }
}
