/*
 * Robolectric tests of the sponsored-app ad flow driven by the main screen. On start it fetches ad
 * settings over HTTP into AdPrefs, and the banners, the full-screen ad, the update dialog and the
 * offline dialog later read them back from there. Each test calls StandIns.start() first, and
 * tearDown puts CustomAds.APPLICATION_ID back because one test changes that static field.
 * startWithSettings, apps and appNames are reused across the tests: the first waits for the
 * settings, the others parse the stored JSON with Gson.
 */
package com.ac.englishtoyorubatranslator.customads;

import static com.ac.englishtoyorubatranslator.ui.MainScreenTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.StandIns;
import com.ac.englishtoyorubatranslator.ui.YorubaMainActivity_New;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {

    /**
     * The exact store link expected in APP_LINK after a successful fetch and after the fallback
     * alike.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.ac.englishtoyorubatranslator";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @After
    public void tearDown() {
        // Restores the static id after every test, so a changed id cannot leak into later tests in
        // the same run.
        CustomAds.APPLICATION_ID = "com.ac.englishtoyorubatranslator";
    }

    static ActivityController<YorubaMainActivity_New> startWithSettings() {
        ActivityController<YorubaMainActivity_New> main = Robolectric.buildActivity(YorubaMainActivity_New.class).setup();
        // The condition passed to StandIns.waitFor needs SPONSERVALUE to start with "{" and no
        // call still running. Assertions therefore see the settings fully stored.
        StandIns.waitFor(() -> AdPrefs.getString(AdPrefs.SPONSERVALUE).startsWith("{") && !StandIns.callRunning());
        return main;
    }

    static List<AdModelResponse.CustomAdsAppListItem> apps() {
        // Parses SPONSERVALUE again on every call, so call it only once JSON has been stored, for
        // example after startWithSettings.
        return new Gson().fromJson(AdPrefs.getString(AdPrefs.SPONSERVALUE), AdModelResponse.class).getData().getCustomAdsAppList();
    }

    static List<String> appNames() {
        List<String> names = new ArrayList<>();
        for (AdModelResponse.CustomAdsAppListItem app : apps()) {
            names.add(app.getAppName());
        }
        return names;
    }

    @Test
    public void startFetchesAndStoresTheSettings() {
        startWithSettings();
        // These values are what the server side answers for this package: COUNT 3, AdMob and
        // Audience Network on, InMobi off, app id "36".
        assertEquals(3, AdPrefs.getInt(AdPrefs.COUNT));
        assertEquals(STORE_LINK, AdPrefs.getString(AdPrefs.APP_LINK));
        assertTrue(AdPrefs.getBoolean(AdPrefs.ADMOB_STATUS));
        assertTrue(AdPrefs.getBoolean(AdPrefs.FB_STATUS));
        assertFalse(AdPrefs.getBoolean(AdPrefs.INMOBI_STATUS));
        assertEquals("36", AdPrefs.getString(AdPrefs.APP_ID));
        assertEquals(List.of("Word Quiz Challenge", "Phrasebook Traveller", "Grammar Notes Online"), appNames());
    }

    @Test
    public void statusZeroAnswerKeepsTheStoredSettings() throws Exception {
        AdPrefs.setInt(AdPrefs.COUNT, 5);
        AdPrefs.setString(AdPrefs.SPONSERVALUE, "stored");
        // An unknown package id draws a status-zero answer. The test expects the COUNT of 5 and
        // the SPONSERVALUE of "stored" set just above to survive it.
        CustomAds.APPLICATION_ID = "com.example.unknown";
        Robolectric.buildActivity(YorubaMainActivity_New.class).setup();
        // The fixed sleep gives the fetch time to begin. Without it, the "no call running"
        // condition could hold before the request has even started.
        Thread.sleep(500);
        StandIns.waitFor(() -> !StandIns.callRunning());
        assertEquals(5, AdPrefs.getInt(AdPrefs.COUNT));
        assertEquals("stored", AdPrefs.getString(AdPrefs.SPONSERVALUE));
    }

    @Test
    public void failedFetchFallsBackToTheBuiltInSettings() throws Exception {
        // Binding a ServerSocket on port 0 and closing it at once leaves a local port with no
        // listener, so the fetch to that base URL fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            AdsApiClient.BASEURLADS = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        Robolectric.buildActivity(YorubaMainActivity_New.class).setup();
        // The wait ends once COUNT reads 7, the value the fallback writes. With the fallback,
        // SPONSERVALUE stays empty, APP_VERSION is "12" and the interstitial id comes from the
        // app's string resource.
        StandIns.waitFor(() -> AdPrefs.getInt(AdPrefs.COUNT) == 7 && !StandIns.callRunning());
        assertEquals("", AdPrefs.getString(AdPrefs.SPONSERVALUE));
        assertEquals(STORE_LINK, AdPrefs.getString(AdPrefs.APP_LINK));
        assertEquals("12", AdPrefs.getString(AdPrefs.APP_VERSION));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ADMOB_INTERSTITIAL), AdPrefs.getString(AdPrefs.ADMOB_INTRESTIAL_ID));
    }

    @Test
    public void bannerShowsASponsoredAppAndATapOpensItsLinkAndCountsAHit() {
        ActivityController<YorubaMainActivity_New> controller = startWithSettings();
        // Coming back to the main screen fills its ad frames from the stored settings.
        controller.pause().stop().restart().start().resume();
        YorubaMainActivity_New main = controller.get();
        ViewGroup banner = main.findViewById(R.id.bannerAdNewMain);
        TextView title = banner.findViewById(R.id.app_title);
        // The banner may pick any sponsored app, so the test recovers which one it chose by
        // looking up the shown title in the parsed list.
        AdModelResponse.CustomAdsAppListItem app = apps().get(appNames().indexOf(title.getText().toString()));
        ViewGroup topAd = main.findViewById(R.id.frameMainTopAd);
        assertEquals(1, topAd.getChildCount());
        assertTrue(appNames().contains(((TextView) topAd.findViewById(R.id.app_title)).getText().toString()));

        // Takes the hit count before the click, so the later wait proves exactly one more hit was
        // recorded for this app id.
        int hits = stubs.AdsServer.hits(app.getAppId() + "");
        banner.findViewById(R.id.install_txt).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.getAppLink(), opened.getDataString());
        StandIns.waitFor(() -> stubs.AdsServer.hits(app.getAppId() + "") == hits + 1);
    }

    @Test
    public void fullScreenAdFeaturesOneAppAndListsTheOthers() {
        YorubaMainActivity_New main = startWithSettings().get();
        // Clicks the sentences card COUNT times (3 with the fetched settings) so that the
        // full-screen ad is started. open then skips the sentences screen's intent to reach the
        // ad's.
        for (int i = 0; i < AdPrefs.getInt(AdPrefs.COUNT); i++) {
            main.findViewById(R.id.sentensecard).performClick();
        }
        FullScreenAdActivity ad = open(main, FullScreenAdActivity.class);
        assertFalse(ad.isFinishing());
        String featured = ((TextView) ad.findViewById(R.id.app_title)).getText().toString();
        RecyclerView list = ad.findViewById(R.id.sponserRecycler);
        List<String> listed = new ArrayList<>();
        // Binds each row directly through the adapter, with view type 0 for every row, instead of
        // reading laid-out children.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            listed.add(((TextView) row.itemView.findViewById(R.id.app_title)).getText().toString());
        }
        // The featured title plus the listed titles, both sorted, must equal all app names sorted.
        // So each app appears exactly once between the two.
        listed.add(featured);
        listed.sort(null);
        List<String> all = appNames();
        all.sort(null);
        assertEquals(all, listed);
    }

    @Test
    public void storedVersionAboveTwelveShowsTheUpdateDialog() {
        // A stored version of "13", above the built-in 12, makes start show the update dialog; its
        // details text must carry the release note.
        AdPrefs.setString(AdPrefs.APP_VERSION, "13");
        Robolectric.buildActivity(YorubaMainActivity_New.class).setup();
        TextView details = ShadowDialog.getLatestDialog().findViewById(R.id.app_details_txt);
        assertTrue(details.getText().toString().contains("Added Some more words"));
    }

    @Test
    public void offlineShowsTheNoInternetDialog() {
        // Marks every network the ConnectivityManager reports as disconnected before the activity
        // starts, which leads to the no-internet dialog.
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        for (NetworkInfo info : RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            network.setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
        Robolectric.buildActivity(YorubaMainActivity_New.class).setup();
        TextView details = ShadowDialog.getLatestDialog().findViewById(R.id.app_details_txt);
        assertEquals("Please check your connection and try again.", details.getText().toString());
        // No fetch happened, so SPONSERVALUE must not hold JSON beginning with "{".
        assertNotEquals("{", AdPrefs.getString(AdPrefs.SPONSERVALUE).substring(0, 1));
    }
}
