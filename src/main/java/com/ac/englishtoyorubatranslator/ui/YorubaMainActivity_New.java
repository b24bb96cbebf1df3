/*
 * Home screen of an English–Yoruba word app, wiring a search box, a random word card, a daily
 * fact, menu cards and ads. onCreate inflates the layout, starts the ad SDKs and looks up the
 * views, then opens the word database, sets up search, attaches click handlers, schedules
 * reminders and shows a fact. Typing in searchEdt swaps the menu scroll view for a result list
 * queried from dbhelper; clearing the text swaps them back. Voice input comes back through
 * onActivityResult and is written into searchEdt, so it follows the same search path as typed
 * text. Back first clears a non-empty search and only then offers an exit dialog.
 */
package com.ac.englishtoyorubatranslator.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.a.WordListAdapter;
import com.ac.englishtoyorubatranslator.customads.CustomAds;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;
import com.ac.englishtoyorubatranslator.model.FactJson;
import com.ac.englishtoyorubatranslator.model.ListItem;
import com.ac.englishtoyorubatranslator.utils.AlarmReceiver;
import com.ac.englishtoyorubatranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoyorubatranslator.utils.ConnectionDetector;
import com.ac.englishtoyorubatranslator.utils.MenuUtility;
import com.ac.englishtoyorubatranslator.utils.NotificationScheduler;
import com.ac.englishtoyorubatranslator.utils.ShareAndCopy;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Views and helpers are kept as fields because the listeners built in searchInit and
 * startClickEvent read them later, at event time.
 */
public class YorubaMainActivity_New extends AppCompatActivity {
    TextView hindi_selected_word_txt;
    TextView selected_word_txt;
    CardView voicecard;
    CardView favcard;
    CardView trasnlatecard;
    CardView idimcrd;
    CardView phracrd;
    CardView snscrd;
    CardView shrcrd;
    CardView rtecrd;
    CardView mracrd;
    /**
     * Only ever set to an empty list here, so the adapter searchInit builds first shows no rows
     * until the user types.
     */
    List<ListItem> listItemList;
    EditText searchEdt;
    LinearLayout listLayout;
    ListView wordList;
    /**
     * Replaced on every non-empty text change, so it always holds the latest search results that
     * item clicks index into.
     */
    WordListAdapter baseAdapter;
    /**
     * Stays null until initDB runs; searchInit's watcher and startClickEvent's random-word calls
     * depend on it being set first.
     */
    DatabaseHelper dbhelper;
    ImageView ic_mike, ic_clear;
    FrameLayout bannerAdNew, nativeAd;
    ScrollView scrollview_selection;
    TextView todayFacts, learnSpell;
    AllInOneAdsUtils allinone;


    /**
     * Creates the list before onCreate, so searchInit never hands the adapter a null list.
     */
    public YorubaMainActivity_New() {
        listItemList = new ArrayList<>();
    }

    /**
     * Request code that onActivityResult matches to recognise the speech recognizer's reply; 100
     * is only an identifier.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * Starts the system speech recognizer with a free-form model and the device locale as a
     * language tag (for example "en-US"); if no app handles the intent, a toast is shown instead
     * of a crash.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the list with an empty adapter and hands all later updates to the TextWatcher below.
     */
    private void searchInit() {
        baseAdapter = new WordListAdapter(listItemList, getApplicationContext());
        wordList.setAdapter(baseAdapter);
        wordList.setTextFilterEnabled(true);
        searchEdt.addTextChangedListener(new TextWatcher() {

            // Every non-empty edit runs a new database query and builds a new adapter, so typing
            // "cat" queries "c", "ca" and "cat" in turn; empty text hides the list and shows the
            // menu again.
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    Log.d("data", "s:" + s);
                    listLayout.setVisibility(View.VISIBLE);
                    scrollview_selection.setVisibility(View.GONE);
                    baseAdapter = new WordListAdapter(dbhelper.searchWords(s.toString()), getApplicationContext());
                    wordList.setAdapter(baseAdapter);
                    baseAdapter.notifyDataSetChanged();
                } else {
                    listLayout.setVisibility(View.GONE);
                    scrollview_selection.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Only toggles the clear icon, so it appears as soon as there is text and hides once
            // the field is empty.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().length() > 0) {
                    ic_clear.setVisibility(View.VISIBLE);
                } else {
                    ic_clear.setVisibility(View.GONE);
                }
            }
        });

        ic_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which hides the result list and brings the
                // menu back.
                searchEdt.setText("");
            }
        });

        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is looked up in the adapter current at click time, which holds the
                // latest results; passing the ListItem as an extra means it must be Serializable
                // or Parcelable for putExtra to accept it.
                ListItem selectedItem = (ListItem) baseAdapter.getItem(position);
                Log.i("selectedItem", "=>" + selectedItem.EnglishWord);
                startActivity(new Intent(YorubaMainActivity_New.this, YorubaDetailActivity.class).putExtra("word", selectedItem));
            }
        });
    }

    /**
     * Attaches all menu handlers, with the mic icon and the voice card sharing promptSpeechInput,
     * then schedules the reminder notifications.
     */
    private void startClickEvent() {
        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });
        voicecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });

        todayFacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the fact text at click time, so it shares whatever setGsonFacts set even
                // though setGsonFacts runs after this listener is attached.
                ShareAndCopy.shareDataUtils(YorubaMainActivity_New.this, todayFacts.getText().toString());
            }
        });

        trasnlatecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current search text on as "headtranslation", so the translator can
                // start from it; this is an empty string when nothing is typed.
                Intent intent=new Intent(YorubaMainActivity_New.this,YorubaOnlineTranslatorActivity.class);
                intent.putExtra("headtranslation",searchEdt.getText().toString());
                startActivity(intent);
                allinone.showInterstitial();
            }
        });
        favcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YorubaMainActivity_New.this, FavouritListActivity.class));
            }
        });

        idimcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YorubaMainActivity_New.this, IdiomsListActivity.class));
                // The idioms and phrases cards only load an interstitial after launching their
                // screen, while the translate, sentence and spelling cards call showInterstitial.
                allinone.loadInterstitial();
            }
        });

        phracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YorubaMainActivity_New.this, PharsesListActivity.class));
                allinone.loadInterstitial();
            }
        });

        snscrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YorubaMainActivity_New.this, PharsesActivity.class));
                allinone.showInterstitial();
            }
        });

        shrcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MenuUtility(YorubaMainActivity_New.this).shareApp();
            }
        });

        rtecrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MenuUtility(YorubaMainActivity_New.this).setRating();
            }
        });

        mracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MenuUtility(YorubaMainActivity_New.this).getMoreApp();
            }
        });

        learnSpell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YorubaMainActivity_New.this, LearnSpellActivity.class));
                allinone.showInterstitial();
            }
        });

        // Three separate dbhelper.getRandomWord() results feed the reminder text, independent of the word
        // shown by initDB.
        ListItem randomDailyWord = dbhelper.getRandomWord();
        ListItem randomDailyWord2 = dbhelper.getRandomWord();
        ListItem randomDailyWord3 = dbhelper.getRandomWord();
        String eng1Word = randomDailyWord.EnglishWord;
        String yo1Word = randomDailyWord.YorubaWord;
        String eng2Word = randomDailyWord2.EnglishWord;
        String yo2Word = randomDailyWord2.YorubaWord;
        String eng3Word = randomDailyWord3.EnglishWord;
        String yo3Word = randomDailyWord3.YorubaWord;

        // With pairs A/a, B/b and C/c this gives "A : a ,\n B : b ,\n C : c", one pair per line.
        String title = eng1Word + " : " + yo1Word + " ,\n " + eng2Word + " : " + yo2Word + " ,\n " + eng3Word + " : " + yo3Word;

        // daily reminders at 10:30 and 20:30
        NotificationScheduler.setReminderWithData(this, AlarmReceiver.class, title, 10, 30);
        // Both reminders carry the same title, built once per startClickEvent call, that is, once
        // for each onCreate.
        NotificationScheduler.setReminderWithData(this, AlarmReceiver.class, title, 20, 30);
    }

    /**
     * Fills the top card from one dbhelper.getRandomWord() result; an IOException is only logged.
     */
    public void initDB() {
        // The random-word query runs only after createDataBase and openDataBase both return; if
        // either throws, the card keeps its layout text, but dbhelper is still assigned because
        // its constructor ran first.
        try {
            dbhelper = new DatabaseHelper(getApplicationContext());
            dbhelper.createDataBase();
            dbhelper.openDataBase();
            ListItem wordData = dbhelper.getRandomWord();
            selected_word_txt.setText(wordData.EnglishWord);
            hindi_selected_word_txt.setText(wordData.YorubaWord);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first recognition hypothesis; setText fires the TextWatcher, so
                    // the search runs without any further step.
                    searchEdt.setText(result.get(0));
                    // Moves the cursor to the end of the text, for example to index 5 for "hello",
                    // so the user can keep typing after it.
                    searchEdt.setSelection(result.get(0).length());
                }
                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        if (searchEdt.getText().toString().length() > 0) {
            searchEdt.setText("");
        } else {
            setBackDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yo_main_new);
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.adinit));
        AudienceNetworkAds.initialize(getApplicationContext());
        // Fetches and stores the ad settings, or shows the no-internet dialog, so it needs this
        // Activity.
        CustomAds.loadAdsSettings(this);
        allinone = new AllInOneAdsUtils(YorubaMainActivity_New.this);
        searchEdt = (EditText) findViewById(R.id.searchEdt);
        selected_word_txt = (TextView) findViewById(R.id.selected_word_txt);
        hindi_selected_word_txt = (TextView) findViewById(R.id.hindi_selected_word_txt);
        voicecard = (CardView) findViewById(R.id.voicesearchcard);
        favcard = (CardView) findViewById(R.id.favritescard);
        trasnlatecard = (CardView) findViewById(R.id.translatecard);
        idimcrd = (CardView) findViewById(R.id.idiomscard);
        phracrd = (CardView) findViewById(R.id.phrasescard);
        snscrd = (CardView) findViewById(R.id.sentensecard);
        shrcrd = (CardView) findViewById(R.id.sharecard);
        rtecrd = (CardView) findViewById(R.id.ratecard);
        mracrd = (CardView) findViewById(R.id.morecard);

        listLayout = (LinearLayout) findViewById(R.id.listLayout);
        wordList = (ListView) findViewById(R.id.wordList);
        ic_mike = (ImageView) findViewById(R.id.ic_mike);
        ic_clear = (ImageView) findViewById(R.id.ic_clear);
        nativeAd = (FrameLayout) findViewById(R.id.frameMainTopAd);
        bannerAdNew = (FrameLayout) findViewById(R.id.bannerAdNewMain);
        scrollview_selection = (ScrollView) findViewById(R.id.scrollview_selection);
        learnSpell = (TextView) findViewById(R.id.learnSpell);

        todayFacts = (TextView) findViewById(R.id.todayFacts);
        CustomAds.checkVersionCode(YorubaMainActivity_New.this);

        // Order matters: initDB creates dbhelper, which searchInit's TextWatcher and
        // startClickEvent's three dbhelper.getRandomWord() calls then use; all four steps need the views
        // looked up above.
        initDB();
        searchInit();
        startClickEvent();
        setGsonFacts();


        // onStart and onResume run after onCreate and fill the same containers again.
        allinone.showOnlyNativeAds(nativeAd);
        allinone.showBannerAds(bannerAdNew);

        allinone.showOnlyNativeAds(nativeAd);
        allinone.loadInterstitial();
        allinone.loadOnlyNativeMainAds();
        allinone.loadOnlyNativeBannerAds();
        // full screen ads
        allinone.loadOnlyAdmobNativeAdsFullScreen();
        allinone.loadOnlyFBNativeAdsforFullscreen();

    }


    @Override
    protected void onResume() {
        allinone.showOnlyNativeAds(nativeAd);
        allinone.showBannerAds(bannerAdNew);
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        allinone.showNativeBannerAds(bannerAdNew);
        allinone.showOnlyNativeAds(nativeAd);
    }

    /**
     * Builds the exit dialog: its transparent window background lets the layout's own shape show,
     * and requestWindowFeature must come before setContentView, as Android requires.
     */
    public void setBackDialog() {
        final Dialog dialog = new Dialog(YorubaMainActivity_New.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_layout);
        TextView dialog_feedback = (TextView) dialog.findViewById(R.id.dialog_feedback);
        dialog_feedback.getPaint().setUnderlineText(true);
        FrameLayout dialog_ads = (FrameLayout) dialog.findViewById(R.id.dialog_adsExit);
        dialog.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // finishAffinity closes this activity and the ones below it with the same affinity, rather
        // than just dismissing the dialog.
        dialog.findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        // The underlined feedback text opens the same rating flow as the rate card.
        dialog_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MenuUtility(YorubaMainActivity_New.this).setRating();
            }
        });
        // Because the dialog is cancelable, back or a tap outside closes it just as "no" does.
        allinone.showOnlyNativeAds(dialog_ads);
        dialog.show();
    }

    /**
     * Loads facts.json from the assets, parses it with Gson into a FactJson, and shows one fact
     * chosen at random.
     */
    public void setGsonFacts() {
        Gson gson = new Gson();
        String json = ConnectionDetector.loadJSONFromAsset(YorubaMainActivity_New.this, "facts.json");
        FactJson factJson = gson.fromJson(json, FactJson.class);

        // nextInt(size) gives an index from 0 to size minus 1, so 20 facts give 0 to 19; the list
        // must not be empty, because nextInt throws for a bound of 0.
        int rnd = new Random().nextInt(factJson.getFacts().size());
        String finalFact=factJson.getFacts().get(rnd).getData();
        todayFacts.setText(finalFact);

        Log.e("data","==>"+factJson.getFacts().size()+"  ::: "+finalFact);

    }
}
