/*
 * Robolectric tests of the main screen: the word of the day and fact sharing, search leading to
 * the detail screen, favourites, speech input, back handling with the exit dialog, and the share
 * card. The public static helpers text and open are imported by the other UI tests. open drains
 * the queue of intents a screen started and builds the first activity of the wanted class from its
 * intent, which is how each test follows a click from one screen into the next.
 */
package com.ac.englishtoyorubatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.StandIns;
import com.ac.englishtoyorubatranslator.YorubaTranslatorApp;
import com.ac.englishtoyorubatranslator.customads.AdPrefs;
import com.ac.englishtoyorubatranslator.model.ListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    YorubaMainActivity_New main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        main = Robolectric.buildActivity(YorubaMainActivity_New.class).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the activity of the given type that the screen started, from the intent it started
     * it with; a card may also have started the full-screen ad.
     */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        // Each getNextStartedActivity call takes the intent off the shadow's queue, so intents
        // skipped here, such as the full-screen ad's, cannot be read again later.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as implicit ones, are passed over.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    static Intent sharedIntent(Activity from) {
        // The next started activity must be a chooser; the intent it wraps is returned for
        // inspection.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void launcherShowsWordOfTheDayAndAFactThatShares() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YorubaTranslatorApp);
        assertFalse(text(main, R.id.selected_word_txt).isEmpty());
        assertFalse(text(main, R.id.hindi_selected_word_txt).isEmpty());
        String fact = text(main, R.id.todayFacts);
        assertFalse(fact.isEmpty());

        main.findViewById(R.id.todayFacts).performClick();
        // Clicking the fact must share exactly the text shown on screen.
        assertEquals(fact, sharedIntent(main).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void typingListsMatchesAndATapOpensTheDetail() {
        ((EditText) main.findViewById(R.id.searchEdt)).setText("wat");
        // Typing shows the result list and hides the home selection view; "wat" matches water
        // alone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.scrollview_selection).getVisibility());
        ListView list = main.findViewById(R.id.wordList);
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        YorubaDetailActivity detail = open(main, YorubaDetailActivity.class);
        assertEquals("water", text(detail, R.id.selected_word_txt));
        assertEquals("omi", text(detail, R.id.langDetailsWordTxt));

        detail.findViewById(R.id.copy_img).performClick();
        assertEquals("water => omi", RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void favouriteBoxSavesAndTheWordShowsInFavourites() {
        ((EditText) main.findViewById(R.id.searchEdt)).setText("house");
        ((ListView) main.findViewById(R.id.wordList)).performItemClick(null, 0, 0);
        YorubaDetailActivity detail = open(main, YorubaDetailActivity.class);
        CheckBox fav = detail.findViewById(R.id.fav_img);
        assertFalse(fav.isChecked());
        // Ticking the box saves the favourite. The favourites list opened next therefore holds
        // this one word, and its detail shows the box already checked.
        fav.performClick();

        main.findViewById(R.id.favritescard).performClick();
        FavouritListActivity favourites = open(main, FavouritListActivity.class);
        ListView list = favourites.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        YorubaDetailActivity again = open(favourites, YorubaDetailActivity.class);
        assertEquals("house", text(again, R.id.selected_word_txt));
        assertTrue(((CheckBox) again.findViewById(R.id.fav_img)).isChecked());
    }

    @Test
    public void speechResultFillsTheSearchBox() {
        main.findViewById(R.id.ic_mike).performClick();
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());

        ArrayList<String> results = new ArrayList<>(List.of("book", "books"));
        // Feeds the recognizer's answer back to the activity. Only the first result, "book", fills
        // the search box, and it matches one word.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        assertEquals("book", text(main, R.id.searchEdt));
        assertEquals(1, ((ListView) main.findViewById(R.id.wordList)).getAdapter().getCount());
    }

    @Test
    public void backClearsTheSearchThenTheExitDialogRatesShowsAnAdAndCloses() {
        ((EditText) main.findViewById(R.id.searchEdt)).setText("bo");
        // The first back press with text in the box only clears the search and restores the
        // selection view, leaving the activity running.
        main.onBackPressed();
        assertEquals("", text(main, R.id.searchEdt));
        assertEquals(View.VISIBLE, main.findViewById(R.id.scrollview_selection).getVisibility());
        assertFalse(main.isFinishing());

        // Waits for stored ad JSON so the exit dialog has a sponsored app to place in
        // dialog_adsExit.
        StandIns.waitFor(() -> AdPrefs.getString(AdPrefs.SPONSERVALUE).startsWith("{") && !StandIns.callRunning());
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.dialog_adsExit)).getChildCount());
        exit.findViewById(R.id.dialog_feedback).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("details?id=com.ac.englishtoyorubatranslator"));
        // "No" dismisses the dialog without finishing. A third back press shows it again, and
        // "yes" finishes the activity.
        exit.findViewById(R.id.dialog_no).performClick();
        assertFalse(exit.isShowing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareCardSharesTheAppLink() {
        main.findViewById(R.id.sharecard).performClick();
        // The share card must start a chooser wrapping an ACTION_SEND whose text contains the
        // store link.
        Intent send = sharedIntent(main);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ac.englishtoyorubatranslator"));
    }
}
