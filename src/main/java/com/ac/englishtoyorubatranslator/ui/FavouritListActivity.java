/*
 * Lists the favourite words in activity_list. onCreate sets the title and the tap handler once,
 * while onResume rebuilds the adapter from the database on every return. A tap hands the tapped
 * ListItem to YorubaDetailActivity under the "word" extra.
 */
package com.ac.englishtoyorubatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.a.WordListAdapter;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;
import com.ac.englishtoyorubatranslator.model.ListItem;

/**
 * The words marked favourite; a tap opens the word's detail.
 */
public class FavouritListActivity extends AppCompatActivity {

    ListView list;
    /**
     * Made in onCreate and reused by each onResume.
     */
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.listTitle)).setText("Favourites");
        db = new DatabaseHelper(this);
        list = findViewById(R.id.list);
        // The item is taken from the adapter, so it matches the row shown even after the list was
        // reloaded.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, YorubaDetailActivity.class).putExtra("word", (ListItem) parent.getItemAtPosition(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, as the detail screen may have changed a favourite.
        list.setAdapter(new WordListAdapter(db.getFavouriteWords(), this));
    }
}
