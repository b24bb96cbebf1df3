/*
 * Keeps the dictionary in an SQLite file that is built on first open. The first
 * getReadableDatabase or getWritableDatabase call finds no file, so onCreate runs the SQL asset
 * statement by statement. Word-shaped queries share the private words method, which maps the first
 * four columns of any select onto a ListItem. Idioms, idiom groups and phrases have their own
 * cursor loops.
 */
package com.ac.englishtoyorubatranslator.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ac.englishtoyorubatranslator.model.IdiomsDetailItem;
import com.ac.englishtoyorubatranslator.model.IdiomsItem;
import com.ac.englishtoyorubatranslator.model.ListItem;
import com.ac.englishtoyorubatranslator.model.PharsesDetailItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary database, made on first use from the bundled SQL asset dictionary.sql.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    static final String DB_NAME = "dictionary.db";
    static final String SQL_ASSET = "dictionary.sql";
    static final String SELECT_WORDS = "SELECT EnglishWord, YorubaWord, WordId, Fav FROM words ";

    private final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with no upgrade steps, so onCreate runs once, when the file does not exist
        // yet.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            runScript(db);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so a missing or unreadable asset surfaces
            // from whichever database call triggered creation.
            throw new SQLException("cannot read " + SQL_ASSET, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs the asset's statements; each ends with ';' at the end of a line, and lines starting
     * with "--" are comments.
     */
    private void runScript(SQLiteDatabase db) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(SQL_ASSET), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            // A statement may span lines. For example, "INSERT INTO words VALUES" followed by
            // "('a', 'b', '1', '0');" gather into one buffer and run together once the second line
            // ends with ';'.
            while ((line = reader.readLine()) != null) {
                // Comment lines are recognised only when "--" is in the first column; an indented
                // one is appended to the statement.
                if (line.trim().isEmpty() || line.startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        }
    }

    /**
     * Makes the database from the bundled data when it isn't there yet.
     */
    public void createDataBase() throws IOException {
        // The first call runs onCreate; later calls only open the existing file. The declared
        // IOException is never thrown here, because onCreate wraps it.
        getWritableDatabase();
    }

    /**
     * Opens the database.
     */
    public void openDataBase() {
        getReadableDatabase();
    }

    /**
     * One random word.
     */
    public ListItem getRandomWord() {
        List<ListItem> words = words(SELECT_WORDS + "ORDER BY RANDOM() LIMIT 1");
        // Needs at least one word in the table, since the list is read at index 0.
        return words.get(0);
    }

    /**
     * The words that start with the typed text.
     */
    public List<ListItem> searchWords(String text) {
        // Prefix match: "ap" becomes "ap%". LIKE in SQLite ignores ASCII case, and a '%' or '_'
        // typed by the user acts as a wildcard.
        return words(SELECT_WORDS + "WHERE EnglishWord LIKE ? ORDER BY EnglishWord", text.trim() + "%");
    }

    /**
     * The words of one category.
     */
    public List<ListItem> getCategoryWords(String catId) {
        return words(SELECT_WORDS + "WHERE CatId = ? ORDER BY WordId", catId);
    }

    public List<ListItem> getFavouriteWords() {
        // Favourites carry Fav "1", the value updateFavourite writes for a marked word.
        return words(SELECT_WORDS + "WHERE Fav = ? ORDER BY EnglishWord", "1");
    }

    /**
     * The sentences, English and Yoruba.
     */
    public List<ListItem> getSentences() {
        // Sentence columns fill the same four ListItem slots as words: English, Yoruba, the id,
        // and NULL where Fav would go.
        return words("SELECT EnglishText, YorubaText, SentenceId, NULL FROM sentences ORDER BY SentenceId");
    }

    /**
     * Saves the item's Fav ("1" or "0") for its WordId.
     */
    public void updateFavourite(ListItem item) {
        ContentValues values = new ContentValues();
        values.put("Fav", item.Fav);
        getWritableDatabase().update("words", values, "WordId = ?", new String[]{item.WordId});
    }

    public List<IdiomsItem> getIdiomGroups() {
        List<IdiomsItem> groups = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT g_id, rg_name FROM idiom_groups ORDER BY g_id", null)) {
            while (c.moveToNext()) {
                groups.add(new IdiomsItem(c.getString(0), c.getString(1)));
            }
        }
        return groups;
    }

    public List<IdiomsDetailItem> getIdioms(String groupId) {
        List<IdiomsDetailItem> idioms = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT _id, group_id, fav, ar_dua, en_translation FROM idioms WHERE group_id = ? ORDER BY _id", new String[]{groupId})) {
            while (c.moveToNext()) {
                idioms.add(new IdiomsDetailItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return idioms;
    }

    public List<PharsesDetailItem> getPhrases() {
        List<PharsesDetailItem> phrases = new ArrayList<>();
        // Sorted by category and then id, so each category's phrases come out together.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT _id, id_cat, cat_name, en, cat_txt FROM phrases ORDER BY id_cat, _id", null)) {
            while (c.moveToNext()) {
                phrases.add(new PharsesDetailItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return phrases;
    }

    private List<ListItem> words(String sql, String... args) {
        List<ListItem> list = new ArrayList<>();
        // Varargs with no arguments pass an empty array, which rawQuery accepts for a query
        // without '?'. The cursor closes when the loop ends, even on an error.
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new ListItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return list;
    }
}
