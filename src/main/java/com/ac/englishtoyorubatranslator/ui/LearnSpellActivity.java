/*
 * Pages through the words of one fixed category with a ViewPager and dot indicator, and lets the
 * user copy, share or hear the shown word. onCreate opens the database through initDB, loads
 * itemlist, attaches SpellPagerAdapter, then calls initView, which needs that list and adapter
 * already in place. currentItem and item track the shown page; onPageSelected updates them and the
 * button handlers read them. Text to speech is created in initView, set to US English in onInit
 * and released in onDestroy.
 */
package com.ac.englishtoyorubatranslator.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.a.SpellPagerAdapter;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;
import com.ac.englishtoyorubatranslator.model.ListItem;
import com.ac.englishtoyorubatranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoyorubatranslator.utils.ShareAndCopy;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LearnSpellActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    SpellPagerAdapter mAdapter;
    ViewPager viewpager;
    WormDotsIndicator dots_indicator;
    /**
     * Replaced in onCreate by the category query; the initial empty list only matters before that.
     */
    List<ListItem> itemlist=new ArrayList<>();
    /**
     * Fixed category passed to dbhelper.getCategoryWords in onCreate. Changing it changes which words are paged.
     */
    String cat_id = "10";

    /**
     * Index of the shown page, starting at 0 like the ViewPager; only onPageSelected changes it.
     */
    int currentItem = 0;
    DatabaseHelper dbhelper;
    ImageView copy_img,previous_img,speak_img,fav_img,next_img;
    ListItem item;
    FrameLayout bannerViewAds;


    /**
     * Runs createDataBase, openDataBase, then getRandomWord in that order. An IOException is
     * only printed, and onCreate then goes on to query dbhelper.
     */
    public void initDB() {


        try {
            dbhelper = new DatabaseHelper(getApplicationContext());
            dbhelper.createDataBase();
            dbhelper.openDataBase();
            dbhelper.getRandomWord();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    private TextToSpeech tts;
    /**
     * Must run after itemlist is loaded and the adapter set, since it reads itemlist at
     * viewpager.getCurrentItem(); an empty list makes that get(0) throw IndexOutOfBoundsException.
     */
    public  void  initView(){
        copy_img = findViewById(R.id.copy_img);
        previous_img = findViewById(R.id.previous_img);
        speak_img = findViewById(R.id.speak_img);
        fav_img = findViewById(R.id.fav_img);
        next_img = findViewById(R.id.next_img);
        item = itemlist.get(viewpager.getCurrentItem());
        bannerViewAds = findViewById(R.id.bannerAds);
        // Engine setup is asynchronous; onInit on this activity runs once it finishes.
        tts = new TextToSpeech(this, this);

        // This button copies "English => YorubaWord" to the clipboard, while copy_img shares it.
        // Both read item, which onPageSelected keeps on the shown page.
        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(LearnSpellActivity.this, "Copied Your Word Successfully", Toast.LENGTH_SHORT).show();
                String copy= item.EnglishWord+" => "+item.YorubaWord;
                ShareAndCopy.Copyclipbord(LearnSpellActivity.this,copy);
            }
        });
        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String copy= item.EnglishWord+" => "+item.YorubaWord;
                ShareAndCopy.shareDataUtils(LearnSpellActivity.this,copy);
            }
        });
        previous_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back from the first page wraps to the last: with 5 words, page 0 goes to
                // page 4.
                if (currentItem>0){
                    viewpager.setCurrentItem(currentItem-1,true);
                }else {
                    viewpager.setCurrentItem(itemlist.size()-1,true);
                }
            }
        });
        next_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // wrap to the first page after the last one
                if (currentItem<itemlist.size()-1){
                    // With 5 words, pages 0 to 3 step forward by one; only page 4 takes the wrap.
                    viewpager.setCurrentItem(currentItem+1,true);
                }else {
                    viewpager.setCurrentItem(0,true);
                }
            }
        });


        speak_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception, including one from itemlist.get, is only printed and the tap does
                // nothing else.
                try {

                    // QUEUE_FLUSH drops speech still queued, so repeated taps restart it; the
                    // English word is spoken, not the Yoruba one.
                    tts.speak(itemlist.get(currentItem).EnglishWord, TextToSpeech.QUEUE_FLUSH, null);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_spell);
        // initDB must run before getCategoryWords so dbhelper exists and the database is open.
        initDB();
        viewpager = (ViewPager) findViewById(R.id.loopingPager);
        dots_indicator = findViewById(R.id.dots_indicator);

        itemlist = dbhelper.getCategoryWords(cat_id);
        mAdapter = new SpellPagerAdapter(LearnSpellActivity.this, itemlist,true);
        viewpager.setAdapter(mAdapter);
        dots_indicator.setViewPager(viewpager);

        findViewById(R.id.backImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearnSpellActivity.this.onBackPressed();
            }
        });

        // Called after setAdapter and before the page listener is added, so item starts at the
        // adapter's first page.
        initView();
        // Depends on bannerViewAds, which initView looks up, so it must follow initView.
        new AllInOneAdsUtils(LearnSpellActivity.this).showNativeBannerAds(bannerViewAds);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Also fires when the buttons call setCurrentItem, so both swipes and taps keep
                // currentItem and item on the shown page.
                currentItem = i;
                item = itemlist.get(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // tts is only set in initView, so it can be null if onCreate stopped earlier.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // On failure or an unsupported locale only a log line is written and speak_img is left as
        // it is; otherwise speak_img is enabled.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speak_img.setEnabled(true);
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
}
