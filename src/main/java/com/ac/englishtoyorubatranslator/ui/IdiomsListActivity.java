/*
 * Serves two levels with one class. Without a "group" extra it lists the group names, and a tap
 * starts a new instance carrying that IdiomsItem. With the extra it lists that group's idioms, and
 * back returns to the group list. Both levels share activity_list, and the idiom rows reuse
 * item_word through a SimpleAdapter.
 */
package com.ac.englishtoyorubatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;
import com.ac.englishtoyorubatranslator.model.IdiomsDetailItem;
import com.ac.englishtoyorubatranslator.model.IdiomsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The idiom groups; a tap on a group opens this screen again with that group's idioms, each the
 * Yoruba idiom with its English meaning.
 */
public class IdiomsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView title = findViewById(R.id.listTitle);
        ListView list = findViewById(R.id.list);
        DatabaseHelper db = new DatabaseHelper(this);
        // Null on the first level, where the starting intent carries no group.
        IdiomsItem group = (IdiomsItem) getIntent().getSerializableExtra("group");

        if (group == null) {
            title.setText("Idioms");
            List<IdiomsItem> groups = db.getIdiomGroups();
            // Names are added in the groups' order, so a tapped position indexes the same group in
            // groups.
            List<String> names = new ArrayList<>();
            for (IdiomsItem item : groups) {
                names.add(item.rg_name);
            }
            list.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item, names));
            list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                    new Intent(this, IdiomsListActivity.class).putExtra("group", groups.get(position))));
        } else {
            title.setText(group.rg_name);
            List<Map<String, String>> rows = new ArrayList<>();
            for (IdiomsDetailItem idiom : db.getIdioms(group.g_id)) {
                Map<String, String> row = new HashMap<>();
                // These keys link the two fields to line1 and line2 through the from and to arrays
                // below, so both must change together.
                row.put("idiom", idiom.ar_dua);
                row.put("meaning", idiom.en_translation);
                rows.add(row);
            }
            list.setAdapter(new SimpleAdapter(this, rows, R.layout.item_word,
                    new String[]{"idiom", "meaning"}, new int[]{R.id.line1, R.id.line2}));
        }
    }
}
