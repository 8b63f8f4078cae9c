/*
 * Drives the whole app under Robolectric. Before each test the config server is started on the
 * stubs/config folder, the splash is launched until its config arrives, and the home screen is
 * opened; after each test the server is stopped. Tests then steer behaviour by rewriting
 * MyData.mainResponse with useConfig, open screens through full lifecycles, click their views, and
 * read the started intents from the shadows. MyData and SplashActivity's ad fields are static, so
 * state carries over between steps and the order of steps inside a test matters.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Lanlefen.Gachanoxappsxzipo.Activities.Guide.GuideList;
import com.Lanlefen.Gachanoxappsxzipo.Activities.Wallpaper.WallpaperList;
import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.Lanlefen.Gachanoxappsxzipo.Models.MainResponse;
import com.Lanlefen.Gachanoxappsxzipo.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ironsource.mediationsdk.IronSource;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.listeners.DownloadDirectory;
import configserver.ConfigServer;

// Each test starts where the app does: the splash against the stand-in config server.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Store page prefix; the share, rating and more-apps links end with a package name appended to
     * it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * One test replaces it mid-run, and stopServer stops whichever server is current.
     */
    private HttpServer server;
    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        // The server has to be running before launch, because the splash requests its config while
        // it is being created.
        server = ConfigServer.start("stubs/config");
        launch(0);
        // Opened only after launch has let the config arrive.
        main = open(MainActivity.class);
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    // Puts stubs/config/config.json into MyData, each "section.key", value pair overriding one entry
    private static void useConfig(Object... overrides) throws Exception {
        // The stub file is reread on every call, so overrides never pile up: each call starts from
        // the file plus only its own pairs.
        JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/config/config.json")))).getAsJsonObject();
        // Arguments come in key and value pairs; useConfig("updadteApp.showUpdate", true), for
        // example, splits the key at the dot and sets showUpdate to true inside the updadteApp
        // object.
        for (int i = 0; i < overrides.length; i += 2) {
            String[] key = ((String) overrides[i]).split("\\.");
            // toJsonTree turns the Java value into a JSON primitive, and add replaces the key's
            // earlier value.
            json.getAsJsonObject(key[0]).add(key[1], new Gson().toJsonTree(overrides[i + 1]));
        }
        // This replaces the config every screen reads, without going through the splash.
        MyData.mainResponse = new Gson().fromJson(json, MainResponse.class);
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup drives the activity through create, start and resume, so listeners and ads set up
        // there are in place.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one, and an
        // activity must already have been started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // Runs the main looper until the condition holds, for work that other threads post to it
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds; on timeout it returns quietly and the
        // caller's next assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Runs the tasks already posted to the paused main looper, which is where the Retrofit
            // callbacks and AsyncTask results arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // Launches the splash, lets its config arrive and the given time pass
    private static SplashActivity launch(long millis) throws Exception {
        // Cleared first so that any config present afterwards comes from this launch.
        MyData.mainResponse = null;
        SplashActivity splash = open(SplashActivity.class);
        // A click listener on Start is the sign that the config callback has run.
        waitFor(splash.binding.startButton::hasOnClickListeners);
        // Advances the paused clock so that tasks delayed by up to millis run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return splash;
    }

    @Test
    public void splashLoadsConfigThenShowsStartAfterFiveSeconds() throws Exception {
        // 4900 ms is 100 ms short of five seconds, so Start must still be hidden; the next 100 ms
        // reveal it.
        SplashActivity splash = launch(4900);
        assertEquals(View.GONE, splash.binding.startButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, splash.binding.startButton.getVisibility());
        assertEquals(View.GONE, splash.binding.loadingView.getVisibility());
        assertEquals(View.GONE, splash.binding.loadingLabel.getVisibility());

        // no config, then no server: Start reloads the splash
        for (int i = 0; i < 2; i++) {
            // The old server is stopped in each round, and only the first round starts a new one,
            // on src.
            server.stop(0);
            if (i == 0) server = ConfigServer.start("src");
            splash = open(SplashActivity.class);
            waitFor(splash.binding.startButton::hasOnClickListeners);
            assertEquals(View.VISIBLE, splash.binding.startButton.getVisibility());
            splash.binding.startButton.performClick();
            assertEquals(SplashActivity.class.getName(), next(splash));
        }
    }

    @Test
    public void startOpensHomeThroughTheInterstitialOrTheUpdateUntilItIsInstalled() throws Exception {
        SplashActivity splash = launch(5000);
        splash.binding.startButton.performClick();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertNotNull("the next AdMob interstitial is loaded", SplashActivity.admobInterstitial);

        // With showUpdate on, the first round finds the update missing and opens AppUpdate; the
        // package registered at the end of that round makes the second round go home.
        for (String expected : new String[]{AppUpdate.class.getName(), MainActivity.class.getName()}) {
            splash = launch(5000);
            // The override comes after launch so it replaces the config the splash just loaded.
            useConfig("updadteApp.showUpdate", true);
            splash.binding.startButton.performClick();
            assertEquals(expected, next(splash));
            // installs the updated app with a launcher activity
            ComponentName updated = new ComponentName("com.example.updated", "com.example.updated.Main");
            ShadowPackageManager packageManager = shadowOf(splash.getPackageManager());
            packageManager.addActivityIfNotPresent(updated);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // The package counts as launchable only with both the activity and a MAIN and LAUNCHER
            // filter.
            packageManager.addIntentFilterForActivity(updated, filter);
        }
        AppUpdate update = open(AppUpdate.class);
        // Open starts the installed package's launcher activity.
        update.findViewById(R.id.Open).performClick();
        assertEquals("com.example.updated.Main", next(update));
    }

    /**
     * Opens the update screen, sets the Google Play switch, optionally grants storage permission
     * and taps Download.
     */
    private AppUpdate download(boolean useGooglePlay, boolean permitted) throws Exception {
        AppUpdate update = open(AppUpdate.class);
        useConfig("updadteApp.useGooglePlay", useGooglePlay);
        if (permitted) shadowOf(update.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update.findViewById(R.id.Download).performClick();
        return update;
    }

    @Test
    public void downloadOpensGooglePlayOrSavesTheUpdateWithPermissionElseAsksForIt() throws Exception {
        // The Google Play route opens the configured link even without permission.
        String link = shadowOf(download(true, false)).getNextStartedActivity().getDataString();
        assertEquals(MyData.mainResponse.getUpdadteApp().getGooglePlayLink(), link);
        // Without permission and without Google Play, the screen asks for permission with request
        // code 100.
        assertEquals(100, shadowOf(download(false, false)).getLastRequestedPermission().requestCode);

        download(false, true);
        // The download runs on a background thread, so the looper is idled until its toast
        // appears.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File file = new File(DownloadDirectory.downloadDirectory, "update.apk");
        assertEquals("Update Downloaded To " + file.getPath(), ShadowToast.getTextOfLatestToast());
        // The saved file must equal stubs/config/update.apk byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/config/update.apk")), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void eachInterstitialOpensTheTargetAndLoadsTheNextAd() throws Exception {
        Intent target = new Intent(main, PrivacyView.class);
        for (String provider : new String[]{"admob", "max", "iron", "unity", "random"}) {
            useConfig("activityInterstitials.mainActivity", provider);
            // the first show takes the ad loaded at start (none for iron), the second the next one
            for (int i = 0; i < 2; i++) {
                main.launchActivity(main, target);
                // Each show starts exactly one activity, the target, and nothing else.
                assertEquals(provider, target, shadowOf(main).getNextStartedActivity());
                assertNull(provider, shadowOf(main).getNextStartedActivity());
            }
        }
        // After the shows, AdMob, AppLovin and IronSource each hold a loaded ad again.
        assertNotNull(SplashActivity.admobInterstitial);
        assertTrue(SplashActivity.interstitialAd.isReady() && IronSource.isInterstitialReady());
    }

    @Test
    public void screensTakeTheConfiguredBannerAndNative() throws Exception {
        String[] banners = {"admob", "max", "iron", "unity", "random"}, natives = {"admob", "max", "random"};
        for (int i = 0; i < banners.length; i++) {
            // i % 3 cycles through the natives; i = 4, for example, pairs the random banner with
            // max.
            useConfig("activityBannes.mainActivity", banners[i], "activityNatives.mainActivity", natives[i % 3]);
            MainActivity home = open(MainActivity.class);
            assertEquals(banners[i], 1, home.binding.banner.getChildCount());
            int max = home.binding.applovinNative.getChildCount();
            // Exactly one native frame receives the ad, whichever provider was chosen.
            assertEquals(natives[i % 3], 1, home.binding.admobNative.getChildCount() + max);
            // For admob (0) the AppLovin frame stays empty, and for max (1) it holds the ad;
            // random is not checked.
            if (i % 3 < 2) assertEquals(i % 3, max);
        }
        assertEquals("admob-native", ((TextView) main.findViewById(R.id.ad_headline)).getText().toString());
        // the one IronSource banner moves to the newest screen
        useConfig("activityBannes.privacy", "iron");
        PrivacyView first = open(PrivacyView.class), second = open(PrivacyView.class);
        assertEquals(0, first.binding.banner.getChildCount());
        assertEquals(SplashActivity.banner, second.binding.banner.getChildAt(0));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        main.binding.startGuide.performClick();
        // peek leaves the intent queued so that next can still read its class.
        assertEquals("guide", shadowOf(main).peekNextStartedActivity().getStringExtra("WHERE"));
        assertEquals(GenderSelect.class.getName(), next(main));
        main.binding.startWallpaper.performClick();
        assertEquals("wallpaper", shadowOf(main).getNextStartedActivity().getStringExtra("WHERE"));
        main.binding.share.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + main.getPackageName()));
        main.binding.privacy.performClick();
        assertEquals(PrivacyView.class.getName(), next(main));
    }

    /**
     * Opens the rating dialog, sets the stars, taps the given button and expects the dialog to be
     * closed.
     */
    private void rate(float stars, int button) {
        main.binding.rate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.Rating)).setRating(stars);
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateSendsGoodRatingsToTheStoreAndThanksOthers() {
        // Sending 4 stars opens the store page, sending 3 stars only thanks the user, and Cancel
        // starts nothing even at 5 stars.
        rate(4, R.id.Send);
        assertEquals(STORE + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        rate(3, R.id.Send);
        assertEquals("Thank You", ShadowToast.getTextOfLatestToast());
        rate(5, R.id.Cancel);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backShowsMoreAppsThenCancelOrFinish() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView moreApps = dialog.findViewById(R.id.MoreApps);
        // RecyclerView creates its rows only during layout, so it is measured and laid out by hand
        // before its children are counted.
        moreApps.measure(0, 0);
        moreApps.layout(0, 0, 480, 800);
        assertEquals(2, moreApps.getChildCount());
        assertEquals("More App Two", ((TextView) moreApps.getChildAt(1)).getText().toString());
        moreApps.getChildAt(1).performClick();
        assertEquals(STORE + "com.example.two", shadowOf(main).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.Cancel).performClick();
        // Cancel closes the dialog but keeps the home screen open; Finish ends it.
        assertFalse(dialog.isShowing() || main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.Finish).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyShowsTheBundledPolicyWithItsBannerAndReloads() throws Exception {
        useConfig("activityBannes.privacy", "admob");
        PrivacyView privacy = open(PrivacyView.class);
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(privacy.binding.web).getLastLoadedUrl());
        // Opening the asset throws an exception if the policy file is not bundled.
        privacy.getAssets().open("privacypolicy.html").close();
        assertEquals(1, privacy.binding.banner.getChildCount());
        // Reload finishes the screen and starts it again with the same intent.
        privacy.binding.reload.performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(privacy.getIntent(), shadowOf(privacy).getNextStartedActivity());
    }

    @Test
    public void genderScreenNeedsAGenderThenOpensTheGuideOrTheWallpapersOrReloads() {
        for (String where : new String[]{"guide", "wallpaper"}) {
            Intent intent = new Intent(main, GenderSelect.class).putExtra("WHERE", where);
            GenderSelect gender = Robolectric.buildActivity(GenderSelect.class, intent).setup().get();
            gender.binding.next.performClick();
            // Tapping Next without a gender only shows a toast and opens nothing.
            assertEquals("Please Select Your Gender", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(gender).getNextStartedActivity());
            (where.equals("guide") ? gender.binding.maleOption : gender.binding.femaleOption).performClick();
            gender.binding.next.performClick();
            assertEquals((where.equals("guide") ? GuideList.class : WallpaperList.class).getName(), next(gender));
            // Reload restarts the screen with its own intent.
            gender.binding.reload.performClick();
            assertTrue(gender.isFinishing());
            assertEquals(intent, shadowOf(gender).getNextStartedActivity());
        }
    }

    @Test
    public void listsShowTheGuideAndTheWallpapers() {
        ViewGroup guide = open(GuideList.class).findViewById(android.R.id.content);
        assertEquals(4, ((ListView) guide.getChildAt(0)).getAdapter().getCount());
        ViewGroup wallpapers = open(WallpaperList.class).findViewById(android.R.id.content);
        // The path runs from content to its ScrollView and then to the column, which must hold 3
        // images.
        assertEquals(3, ((ViewGroup) ((ViewGroup) wallpapers.getChildAt(0)).getChildAt(0)).getChildCount());
    }
}
