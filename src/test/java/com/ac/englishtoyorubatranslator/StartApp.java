/*
 * Finds the launcher activity through the package manager's launch intent instead of naming it, so
 * it follows whatever the manifest declares. It builds that activity through Robolectric's full
 * lifecycle, then prints the Application class, the launcher class and three text views of the
 * main screen.
 */
package com.ac.englishtoyorubatranslator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the stand-ins, launches the manifest's launcher activity
 * through the app's Application under Robolectric and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the class named by the launch intent's component and narrows it with asSubclass.
        // If the manifest's launcher is not an Activity, this throws ClassCastException here
        // instead of later.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible, so the text views read
        // below already hold what the activity filled in while starting.
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Application:     " + app.getClass().getName());
        System.out.println("Launcher:        " + launcher.getName());
        System.out.println("Word of the day: " + text(main, R.id.selected_word_txt) + " = " + text(main, R.id.hindi_selected_word_txt));
        System.out.println("Fact:            " + text(main, R.id.todayFacts));
    }

    private static String text(Activity activity, int id) {
        // The cast is unchecked, so every id passed in must name a TextView in the activity's
        // current layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
