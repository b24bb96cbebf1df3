package com.ac.englishtoyorubatranslator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ac.englishtoyorubatranslator.customads.AdsApiClient;
import com.ac.englishtoyorubatranslator.ui.YorubaOnlineTranslatorActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-ins of stubs/ on 127.0.0.1 and points the app's server settings at them.
 */
public class StandIns {

    static int adsPort, translatePort;

    public static void start() throws IOException {
        if (adsPort == 0) {
            adsPort = stubs.AdsServer.start(0);
            translatePort = stubs.TranslateServer.start(0);
        }
        AdsApiClient.BASEURLADS = "http://127.0.0.1:" + adsPort + "/";
        YorubaOnlineTranslatorActivity.BASEURL = "http://127.0.0.1:" + translatePort + "/";
    }

    /**
     * Whether a server call is under way: OkHttp names its thread after the URL while it runs a
     * call, and Retrofit runs the app's callback on that thread where it can't tell it runs on
     * Android, as here.
     */
    public static boolean callRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper until the condition holds, for answers that arrive from a server.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
