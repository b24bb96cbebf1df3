package com.ac.englishtoyorubatranslator.customads;

import android.content.Context;

// Logging and toasts are disabled; all calls are no-ops.
public class AdLog {

    /**
     * Callers still build argument strings even though nothing is shown.
     */
    public static void showToast(Context context, String message) {

    }

    public static void e(String s, String string) {

    }

    public static void d(String s, String s1) {

    }

}
