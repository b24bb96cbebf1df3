/*
 * Shows one word entry passed in the "word" extra: the English word as a heading, its Yoruba text
 * below, and buttons to speak, copy, share and mark it favourite. onCreate reads that extra before
 * init, since init fills every view and handler from getIntentItem. The favourite checkbox writes
 * a new ListItem with Fav "1" or "0" through DatabaseHelper.updateFavourite. Text to speech is
 * created in init, set to US English in onInit and released in onDestroy.
 */
package com.ac.englishtoyorubatranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;
import com.ac.englishtoyorubatranslator.model.ListItem;
import com.ac.englishtoyorubatranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoyorubatranslator.utils.MenuUtility;
import com.ac.englishtoyorubatranslator.utils.ShareAndCopy;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class YorubaDetailActivity extends AppCompatActivity  implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    TextView selectedWordTxt;
    TextView langDetailsWordTxt;
    ImageView voice_img,copy_img,share_img,backImg;
    CheckBox fav_img;
    FrameLayout bannerAds;
    ListView meaningList;
    String selectedWord;
    DatabaseHelper db;
    /**
     * Needs getIntentItem already set; it reads EnglishWord, YorubaWord and Fav, and a null
     * YorubaWord would throw at the split below.
     */
    private void init() {
        // Setup is asynchronous; onInit runs when the engine is ready.
        tts = new TextToSpeech(this, this);
        selectedWordTxt = findViewById(R.id.selected_word_txt);
        langDetailsWordTxt = findViewById(R.id.langDetailsWordTxt);
        selectedWordTxt.setText(getIntentItem.EnglishWord);
        voice_img = findViewById(R.id.voice_img);
        copy_img = findViewById(R.id.copy_img);
        share_img = findViewById(R.id.share_img);
        fav_img = findViewById(R.id.fav_img);
        bannerAds = findViewById(R.id.bannerAds);
        backImg = findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only the exact string "1" checks the box; null, "0" or anything else leaves it as the
        // layout sets it.
        if (getIntentItem.Fav!=null){
            if (getIntentItem.Fav.equals("1")){
                fav_img.setChecked(true);
            }
        }

        langDetailsWordTxt.setText(getIntentItem.YorubaWord);

        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListItem wordItem = null;
                // The click arrives after the box toggles, so isChecked is already the new state.
                if (fav_img.isChecked()){
                    // The new item keeps the English, Yoruba and id values and only swaps Fav;
                    // getIntentItem itself keeps its old Fav.
                    wordItem = new ListItem(getIntentItem.EnglishWord,getIntentItem.YorubaWord,getIntentItem.WordId,"1");
                }else {
                    wordItem = new ListItem(getIntentItem.EnglishWord,getIntentItem.YorubaWord,getIntentItem.WordId,"0");
                }
                Toast.makeText(YorubaDetailActivity.this,"Data Updated",Toast.LENGTH_SHORT).show();
                // db is assigned in onCreate right after init returns, before any click can
                // arrive, so it is set here.
                db.updateFavourite(wordItem);
            }
        });

        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The urlShorter string resource supplies the link, used in both the subject and
                // the body.
                Uri uri = Uri.parse(getString(R.string.urlShorter));
                // Body is the link, a newline, then "English => YorubaWord".
                String bodyText = uri + "\n" + getIntentItem.EnglishWord + " => " + getIntentItem.YorubaWord;
                Intent Sharing = new Intent(android.content.Intent.ACTION_SEND);
                Sharing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                Sharing.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Sharing.setType("text/plain");
                // Subject is a fixed label, a newline, then the link.
                Sharing.putExtra(android.content.Intent.EXTRA_SUBJECT,  "Demo Studio \n" + uri);

                Sharing.putExtra(android.content.Intent.EXTRA_TEXT,
                        bodyText);

                // createChooser shows the app picker on each tap instead of a remembered default.
                startActivity(Intent.createChooser(Sharing, "Share To.."));



            }
        });
        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String copy = getIntentItem.EnglishWord+" => "+getIntentItem.YorubaWord;
                // Copies the same "English => Yoruba" text the share body ends with, using the
                // application context.
                ShareAndCopy.Copyclipbord(getApplicationContext(),copy);

            }
        });
        voice_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });
        meaningList = findViewById(R.id.meaingList);
        // Splits the Yoruba text on commas into one row each: "a,b" gives rows "a" and "b"; the
        // list is then set GONE, so the rows stay hidden.
        String[] meaningString = getIntentItem.YorubaWord.split(",");
        ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), R.layout.simple_list_item,meaningString);
        meaningList.setAdapter(arrayAdapter);
        meaningList.setVisibility(View.GONE);
    }

    Toolbar toolbar;
    /**
     * Clears the action bar title and routes the navigation icon to onBackPressed.
     */
    private void setToolbar() {
        toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YorubaDetailActivity.this.onBackPressed();
            }
        });
    }

    private void speakOut() {

        // QUEUE_FLUSH cuts off any speech in progress; the English word is spoken, not the Yoruba
        // text.
        tts.speak(getIntentItem.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * backImg, the toolbar navigation and the home menu item all call this, so each path ends in
     * finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    ListItem getIntentItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_new);

        // If the extra is missing, getIntentItem is null and the Log.d line below throws a
        // NullPointerException.
        getIntentItem = (ListItem) getIntent().getSerializableExtra("word");
        Log.d("item","::"+getIntentItem.EnglishWord+" :: "+getIntentItem.Fav);
        setToolbar();
        init();
        db = new DatabaseHelper(YorubaDetailActivity.this);

        // The ads SDK is initialized with the adinit app id before the banner is requested.
        MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.adinit));
        new AllInOneAdsUtils(YorubaDetailActivity.this).showNativeBannerAds(bannerAds);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled menu id maps to one MenuUtility action and returns true; others go to the
        // superclass.
        MenuUtility menu = new MenuUtility(YorubaDetailActivity.this);
        switch (item.getItemId()) {

            case R.id.EduApp:
                menu.getMoreApp();
                return true;
            case R.id.EntApp:
                menu.getEntApp();
                return true;
            case R.id.rate:
                menu.setRating();
                return true;
            case R.id.share:
                menu.shareApp();
                return true;
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }




    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Failure or an unsupported US locale only logs; otherwise voice_img is enabled.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                voice_img.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
}
