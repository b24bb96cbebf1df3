/*
 * Backs a ViewPager with one inflated item_word page per word. instantiateItem builds a page, adds
 * it, and returns the page view itself as the key that isViewFromObject compares. destroyItem
 * removes that view when the pager drops the page.
 */
package com.ac.englishtoyorubatranslator.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.model.ListItem;

import java.util.List;

/**
 * The learn-spelling pager: one page a word, the English word with its Yoruba below it unless
 * showMeaning is false.
 */
public class SpellPagerAdapter extends PagerAdapter {

    Context context;
    List<ListItem> items;
    /**
     * This is fixed when the adapter is made. Pages already built keep their visibility, because
     * with the default getItemPosition, notifyDataSetChanged does not rebuild them.
     */
    boolean showMeaning;

    public SpellPagerAdapter(Context context, List<ListItem> items, boolean showMeaning) {
        this.context = context;
        this.items = items;
        this.showMeaning = showMeaning;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_word, container, false);
        TextView word = page.findViewById(R.id.line1);
        TextView meaning = page.findViewById(R.id.line2);
        word.setText(items.get(position).EnglishWord);
        // Both sizes are in sp, the TextView default unit.
        word.setTextSize(40);
        meaning.setText(items.get(position).YorubaWord);
        meaning.setTextSize(32);
        // GONE rather than INVISIBLE, so a hidden meaning takes no room and the word has the page
        // to itself.
        meaning.setVisibility(showMeaning ? View.VISIBLE : View.GONE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
