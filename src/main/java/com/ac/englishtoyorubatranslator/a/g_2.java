package com.ac.englishtoyorubatranslator.a;

import android.content.Context;

import com.ac.englishtoyorubatranslator.model.ListItem;

import java.util.List;

/**
 * The sentences adapter: each row the English sentence with its Yoruba below it.
 */
public class g_2 extends WordListAdapter {

    public g_2(List<ListItem> items, Context context) {
        super(items, context);
    }
}
