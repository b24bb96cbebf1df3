/*
 * Loads every phrase at once in onCreate and shows each as a two-line item_word row through a
 * SimpleAdapter keyed "en" and "yo".
 */
package com.ac.englishtoyorubatranslator.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;
import com.ac.englishtoyorubatranslator.model.PharsesDetailItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phrases by category, each the English phrase with its Yoruba text.
 */
public class PharsesListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.listTitle)).setText("Phrases");
        List<Map<String, String>> rows = new ArrayList<>();
        // Phrases arrive sorted by category, so rows of one category stay together.
        for (PharsesDetailItem phrase : new DatabaseHelper(this).getPhrases()) {
            Map<String, String> row = new HashMap<>();
            // Each English line carries its category name. For example, cat_name "Greetings" and
            // en "Good morning" give "Greetings: Good morning"; a null field shows as the text
            // null.
            row.put("en", phrase.cat_name + ": " + phrase.en);
            row.put("yo", phrase.cat_txt);
            rows.add(row);
        }
        ((ListView) findViewById(R.id.list)).setAdapter(new SimpleAdapter(this, rows, R.layout.item_word,
                new String[]{"en", "yo"}, new int[]{R.id.line1, R.id.line2}));
    }
}
