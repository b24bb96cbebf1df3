/*
 * Robolectric tests of DatabaseHelper against the app's bundled dictionary. They check prefix
 * search, favourite flags that persist across helper instances, lookup by category and the random
 * word. Each test starts from a helper that has run createDataBase and then openDataBase. The
 * expected words are literal values from the bundled data, so changing that data means changing
 * these assertions.
 */
package com.ac.englishtoyorubatranslator.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ac.englishtoyorubatranslator.model.ListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // createDataBase runs before openDataBase; every test below uses the instance opened here.
        db.createDataBase();
        db.openDataBase();
    }

    private static List<String> english(List<ListItem> items) {
        List<String> words = new ArrayList<>();
        for (ListItem item : items) {
            words.add(item.EnglishWord);
        }
        return words;
    }

    @Test
    public void searchMatchesTheStartOfWords() {
        List<ListItem> found = db.searchWords("wat");
        assertEquals(List.of("water"), english(found));
        assertEquals("omi", found.get(0).YorubaWord);
        // "bo" must give book then boy in exactly this order, so the test depends on the order
        // searchWords returns as well as on matching at the start of the word.
        assertEquals(List.of("book", "boy"), english(db.searchWords("bo")));
        assertTrue(db.searchWords("xyz").isEmpty());
    }

    @Test
    public void favouriteSavedOnAFreshInstallReadsBack() {
        ListItem water = db.searchWords("water").get(0);
        db.close();
        // Closing the helper and deleting the stored file mimics a fresh install. The
        // updateFavourite call that follows must therefore create the database on its own.
        RuntimeEnvironment.getApplication().deleteDatabase("dictionary.db");
        // As the detail screen does: a new helper, used at once without b() or A().
        new DatabaseHelper(RuntimeEnvironment.getApplication()).updateFavourite(new ListItem(water.EnglishWord, water.YorubaWord, water.WordId, "1"));
        // A further helper instance reads the flag back. This shows the write reached the stored
        // database rather than staying inside the instance that made it.
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals("1", db.searchWords("water").get(0).Fav);
        assertEquals(List.of("water"), english(db.getFavouriteWords()));

        // Setting Fav back to "0" must drop the word from getFavouriteWords, leaving it empty.
        db.updateFavourite(new ListItem(water.EnglishWord, water.YorubaWord, water.WordId, "0"));
        assertTrue(db.getFavouriteWords().isEmpty());
    }

    @Test
    public void categoryTenGivesTheSpellingWords() {
        assertEquals(List.of("water", "food", "house", "book", "money", "road"), english(db.getCategoryWords("10")));
    }

    @Test
    public void randomWordIsAWordOfTheData() {
        ListItem word = db.getRandomWord();
        // Looks the random word up again by its English text and compares the Yoruba. A word that
        // prefix search cannot find fails at get(0).
        assertEquals(word.YorubaWord, db.searchWords(word.EnglishWord).get(0).YorubaWord);
    }
}
