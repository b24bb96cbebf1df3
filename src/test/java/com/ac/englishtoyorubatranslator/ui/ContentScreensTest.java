/*
 * Robolectric tests of the content screens reached from the main screen's cards: idiom groups and
 * their idioms, the phrase list, the sentences fragment with its rate menu, and the looping
 * spelling pager with copy. Each test clicks a card on a freshly set-up main activity and uses
 * MainScreenTest.open to build the activity that click started. List rows are read by asking
 * adapters for views directly.
 */
package com.ac.englishtoyorubatranslator.ui;

import static com.ac.englishtoyorubatranslator.ui.MainScreenTest.open;
import static com.ac.englishtoyorubatranslator.ui.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    YorubaMainActivity_New main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        main = Robolectric.buildActivity(YorubaMainActivity_New.class).setup().get();
    }

    static String row(ListView list, int position, int line) {
        // Asks the adapter for a new row view (convertView null) and reads one TextView from it,
        // so no layout pass is needed. The line id must be a TextView in the row layout.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(line)).getText().toString();
    }

    @Test
    public void idiomsListGroupsAndATapShowsTheGroupsIdioms() {
        main.findViewById(R.id.idiomscard).performClick();
        IdiomsListActivity groups = open(main, IdiomsListActivity.class);
        ListView list = groups.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Proverbs about work", list.getAdapter().getItem(1));

        // Clicking position 1, the second group, opens IdiomsListActivity again. This time it is
        // titled with that group's name and lists its three idioms.
        list.performItemClick(null, 1, 1);
        IdiomsListActivity idioms = open(groups, IdiomsListActivity.class);
        assertEquals("Proverbs about work", text(idioms, R.id.listTitle));
        ListView rows = idioms.findViewById(R.id.list);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("Iṣẹ́ ni oògùn ìṣẹ́.", row(rows, 0, R.id.line1));
        assertTrue(row(rows, 0, R.id.line2).toLowerCase().contains("poverty"));
    }

    @Test
    public void phrasesListPhrasesWithTheirCategories() {
        main.findViewById(R.id.phrasescard).performClick();
        PharsesListActivity phrases = open(main, PharsesListActivity.class);
        ListView list = phrases.findViewById(R.id.list);
        assertEquals(9, list.getAdapter().getCount());
        // Each phrase item is a Map. Its "en" value carries a category prefix such as "Greetings:
        // ", and its "yo" value is what row line2 shows.
        Map<?, ?> first = (Map<?, ?>) list.getAdapter().getItem(0);
        assertTrue(((String) first.get("en")).startsWith("Greetings: "));
        assertEquals(first.get("yo"), row(list, 0, R.id.line2));
    }

    @Test
    public void sentencesScreenShowsTheFragmentUnderPhrasesAndItsMenu() {
        main.findViewById(R.id.sentensecard).performClick();
        PharsesActivity sentences = open(main, PharsesActivity.class);
        assertEquals("Phrases", text(sentences, R.id.toolbar_title));
        // The sentences list is the root view of the fragment placed in R.id.container, so it is
        // reached through the fragment manager.
        ListView list = (ListView) sentences.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Good morning.", row(list, 0, R.id.line1));
        assertEquals("Ẹ káàárọ̀.", row(list, 0, R.id.line2));

        // The rate menu item must start an ACTION_VIEW whose data points at this package's store
        // details page.
        shadowOf(sentences).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(sentences).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().contains("details?id=com.ac.englishtoyorubatranslator"));
    }

    @Test
    public void spellingPagesWrapAroundAndCopyTheShownWord() {
        main.findViewById(R.id.learnSpell).performClick();
        LearnSpellActivity spell = open(main, LearnSpellActivity.class);
        ViewPager pager = spell.findViewById(R.id.loopingPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // From page 0, previous wraps to page 5, the last of 6, and copy puts "road => ọ̀nà" on
        // the clipboard. Two nexts then go 5 to 0 to 1, where copy gives "food => oúnjẹ".
        spell.findViewById(R.id.previous_img).performClick();
        assertEquals(5, pager.getCurrentItem());
        spell.findViewById(R.id.fav_img).performClick();
        ClipboardManager clipboard = spell.getSystemService(ClipboardManager.class);
        assertEquals("road => ọ̀nà", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        spell.findViewById(R.id.next_img).performClick();
        assertEquals(0, pager.getCurrentItem());
        spell.findViewById(R.id.next_img).performClick();
        assertEquals(1, pager.getCurrentItem());
        spell.findViewById(R.id.fav_img).performClick();
        assertEquals("food => oúnjẹ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
