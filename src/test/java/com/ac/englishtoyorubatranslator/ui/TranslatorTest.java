/*
 * Robolectric tests of the online translator screen opened from the translate card. Text typed in
 * the main search box is carried over, and a translate request fills the result view. An empty box
 * shows a toast and opens no connection to the service.
 */
package com.ac.englishtoyorubatranslator.ui;

import static com.ac.englishtoyorubatranslator.ui.MainScreenTest.open;
import static com.ac.englishtoyorubatranslator.ui.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    YorubaMainActivity_New main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        main = Robolectric.buildActivity(YorubaMainActivity_New.class).setup().get();
    }

    @Test
    public void translateCardTranslatesTheTypedText() {
        ((EditText) main.findViewById(R.id.searchEdt)).setText("I want water");
        main.findViewById(R.id.translatecard).performClick();
        YorubaOnlineTranslatorActivity translator = open(main, YorubaOnlineTranslatorActivity.class);
        assertEquals("I want water", text(translator, R.id.inputText));

        translator.findViewById(R.id.translateBtn).performClick();
        // The result arrives asynchronously, so the test waits until the result view is no longer
        // empty.
        StandIns.waitFor(() -> !text(translator, R.id.resultText).isEmpty());
        assertEquals("mo fẹ́ omi", text(translator, R.id.resultText));
    }

    @Test
    public void emptyBoxMakesNoCall() throws Exception {
        // Binds a listening socket on a free local port and makes it the service base URL. accept
        // with a 500 ms timeout then detects any connection the screen opens.
        try (ServerSocket service = new ServerSocket(0)) {
            YorubaOnlineTranslatorActivity.BASEURL = "http://127.0.0.1:" + service.getLocalPort() + "/";
            service.setSoTimeout(500);
            main.findViewById(R.id.translatecard).performClick();
            YorubaOnlineTranslatorActivity translator = open(main, YorubaOnlineTranslatorActivity.class);
            translator.findViewById(R.id.translateBtn).performClick();
            try {
                // A connection within 500 ms means a request was sent. The expected path is
                // SocketTimeoutException.
                service.accept().close();
                throw new AssertionError("the empty box called the service");
            } catch (java.net.SocketTimeoutException expected) {
                // no call
            }
            // Idling the main looper runs pending main-thread work, so the toast's text can be
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Type some English text first", ShadowToast.getTextOfLatestToast());
        }
    }
}
