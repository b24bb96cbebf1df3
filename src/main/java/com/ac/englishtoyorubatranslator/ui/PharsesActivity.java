/*
 * Shows the phrases screen: a toolbar titled "Phrases", a native banner ad, and a
 * SentencesFragment added into R.id.container. onCreate opens the database on its own
 * DatabaseHelper before adding the fragment, and the options menu hands each item to a MenuUtility
 * helper.
 */
package com.ac.englishtoyorubatranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.a.SentenceListAdapter;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;
import com.ac.englishtoyorubatranslator.c.SentencesFragment;
import com.ac.englishtoyorubatranslator.model.ListItem;
import com.ac.englishtoyorubatranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoyorubatranslator.utils.MenuUtility;

import java.io.IOException;
import java.util.List;

public class PharsesActivity extends AppCompatActivity {

    Toolbar toolbar;
    FragmentManager fragmentManager;
    SentencesFragment sentencesFragment;

    GridView gridView;
    DatabaseHelper dbhelper;

    /**
     * Loads getSentences from a new DatabaseHelper into a SentenceListAdapter built with the
     * application context.
     */
    private void setListData() {
        DatabaseHelper db = new DatabaseHelper(getApplicationContext());
        List<ListItem> list = db.getSentences();

        SentenceListAdapter adap = new SentenceListAdapter(list, getApplicationContext());
    }
    /**
     * Clears the action bar title so only the toolbar_title TextView shows "Phrases"; the
     * navigation icon goes back.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("Phrases");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PharsesActivity.this.onBackPressed();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentense_list);
        setToolbar();
        // Kept in a field so the create and open steps below act on this instance.
        dbhelper = new DatabaseHelper(getApplicationContext());


        // fl_adplaceholder can be found only after setContentView, so this lookup must follow it.
        FrameLayout adPlaceHolder = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        new AllInOneAdsUtils(PharsesActivity.this).showNativeBannerAds(adPlaceHolder);
        // createDataBase then openDataBase run on dbhelper before the fragment is added. An
        // IOException is only printed, and the fragment is still added.
        try {
            dbhelper.createDataBase();
            dbhelper.openDataBase();
        } catch (IOException e) {

            e.printStackTrace();
        }


        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        sentencesFragment = new SentencesFragment();

        // add, not replace, puts the fragment into R.id.container; commit schedules the
        // transaction to run later on the main thread rather than at once.
        transaction.add(R.id.container, sentencesFragment);
        transaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new MenuUtility is built for each selection; every handled id returns true to mark the
        // event consumed, and unknown ids go to the superclass.
        MenuUtility menu = new MenuUtility(PharsesActivity.this);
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
            // The home icon id goes through onBackPressed like the toolbar's navigation click.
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

}
