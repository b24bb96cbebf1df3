package com.ac.englishtoyorubatranslator.a;

import android.content.Context;

import com.ac.englishtoyorubatranslator.model.ListItem;

import java.util.List;

/**
 * The sentences adapter: each row the English sentence with its Yoruba below it.
 */
public class SentenceListAdapter extends WordListAdapter {

    public SentenceListAdapter(List<ListItem> items, Context context) {
        super(items, context);
    }
}
