/*
 * Feeds a ListView from a list of ListItem, inflating item_word only when no recycled row is
 * offered. SentenceListAdapter reuses it as it is.
 */
package com.ac.englishtoyorubatranslator.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.model.ListItem;

import java.util.List;

/**
 * One row a word: the English word with its Yoruba meaning below it.
 */
public class WordListAdapter extends BaseAdapter {

    List<ListItem> items;
    Context context;

    public WordListAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order rather than any database
        // key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_word, parent, false);
        }
        // Both lines are set on every call, so a recycled row never keeps the text of the word it
        // showed before.
        ListItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.line1)).setText(item.EnglishWord);
        ((TextView) convertView.findViewById(R.id.line2)).setText(item.YorubaWord);
        return convertView;
    }
}
