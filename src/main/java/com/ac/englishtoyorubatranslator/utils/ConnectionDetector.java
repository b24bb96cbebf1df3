/*
 * Reads a whole bundled asset, such as a JSON file, into a UTF-8 string.
 */
package com.ac.englishtoyorubatranslator.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ConnectionDetector {

    /**
     * The text of an asset, or null when it can't be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            // The buffer is sized by available(), and the loop keeps reading because one read may
            // return fewer bytes than asked.
            byte[] buffer = new byte[is.available()];
            int read = 0;
            while (read < buffer.length) {
                read += is.read(buffer, read, buffer.length - read);
            }
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset ends in a printed trace and null, so callers must check for null.
            e.printStackTrace();
            return null;
        }
    }
}
