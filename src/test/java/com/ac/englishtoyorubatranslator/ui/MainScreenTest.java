package com.ac.englishtoyorubatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.StandIns;
import com.ac.englishtoyorubatranslator.YorubaTranslatorApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void launcherShowsWordOfTheDayAndFact() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YorubaTranslatorApp);
        YorubaMainActivity_New main = Robolectric.buildActivity(YorubaMainActivity_New.class).setup().get();
        String word = ((TextView) main.findViewById(R.id.selected_word_txt)).getText().toString();
        String meaning = ((TextView) main.findViewById(R.id.hindi_selected_word_txt)).getText().toString();
        assertFalse(word.isEmpty());
        assertFalse(meaning.isEmpty());
        assertFalse(((TextView) main.findViewById(R.id.todayFacts)).getText().toString().isEmpty());
    }
}
