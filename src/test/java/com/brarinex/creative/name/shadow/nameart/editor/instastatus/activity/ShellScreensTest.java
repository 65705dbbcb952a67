/*
 * Drives the app's shell screens in Robolectric against the local HTTP server from
 * StubServer.start(), checking what each screen shows and which screen or link each tap opens. The
 * config JSON lives under KEY_ALL_APPS in the myappneww preferences. Activity_Start writes it
 * after a fetch, and tests of Home and Settings seed it with storeServedConfig() so their banners
 * read banner-0 without a fetch. next(), assertView() and assertStarts() read started intents off
 * a Robolectric shadow, which hands them out oldest first and drops each one it returns. A click
 * must therefore be checked before the next click, or the queue pairs the wrong intent with the
 * wrong assertion.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.MoreappTest.await;
import static com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.MoreappTest.items;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_WhatsApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import app.editor.listeners.HomeInterstitialAdListener;
import app.permission.LoadingDialog;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Start, Home, Settings, More apps and Exit as the app starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShellScreensTest {
    static {
        // As on a device, where Retrofit hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Base URL of the server for this test; paths such as missing/, empty/ and img/app3.png are
     * appended to it directly.
     */
    String base;
    Context app;

    @Before
    public void setUp() throws Exception {
        // Started again in every setUp, so each test gets the URL of a running server.
        base = stubserver.StubServer.start();
        // Granted as a user would: a storage request left unanswered keeps Dexter busy for later screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Null until something has written the key, which tests use to mean "nothing was stored".
     */
    String stored() {
        return app.getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", null);
    }

    /**
     * Copies the served config file byte for byte into the preference, so a screen sees exactly
     * what a successful fetch would have saved.
     */
    void storeServedConfig() throws Exception {
        // commit() writes synchronously, so an activity built on the next line already reads the
        // value.
        app.getSharedPreferences("myappneww", Context.MODE_PRIVATE).edit()
                .putString("KEY_ALL_APPS", new String(Files.readAllBytes(Paths.get("stubs/www/config.json")))).commit();
    }

    /**
     * Returns and removes the oldest started intent still unread on this activity, or null when
     * there is none.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /**
     * Passes only if the click's intent is the oldest unread one, so an earlier unread intent
     * would make it fail.
     */
    static void assertStarts(Class<?> screen, Activity from, View button) {
        button.performClick();
        assertEquals(screen.getName(), next(from).getComponent().getClassName());
    }

    @Test
    public void startStoresConfigListsAppsAndOpensHome() {
        // setup() runs create, start and resume, so the config fetch is already under way when it
        // returns.
        Activity_Start start = Robolectric.buildActivity(Activity_Start.class).setup().get();
        assertEquals(View.VISIBLE, start.relLoading.getVisibility());
        // Both conditions are needed: the list can fill before the fetched config reaches the
        // preference.
        await(() -> stored() != null && items(start.recyclerView) == 3);
        // Parses the saved JSON back into ResorceConfig to show the whole config was stored: the
        // first banner id is banner-0 and there are seven interstitial ids.
        ResorceConfig config = new Gson().fromJson(stored(), ResorceConfig.class);
        assertEquals("banner-0", config.getAdmob_banner_list().get(0));
        assertEquals(7, config.getAdmob_initersial_list().size());
        assertEquals(View.GONE, start.progressBar.getVisibility());
        // Advancing the main looper by 3.5 seconds lets the delayed hide of the loading overlay
        // run, which no amount of waiting in real time would do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(View.GONE, start.relLoading.getVisibility());

        RecyclerView list = start.recyclerView;
        // A fixed measure and layout make the RecyclerView create its child views; without them
        // getChildAt returns null.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertEquals("Quote Maker", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        list.getChildAt(1).performClick();
        // Read from the application's shadow rather than the activity's, where this list's intent
        // is recorded.
        assertView("https://play.google.com/store/apps/details?id=demo.quotes", shadowOf(start.getApplication()).getNextStartedActivity());
        assertStarts(Activity_Home.class, start, start.start);
    }

    @Test
    public void startOfflineShowsToastStoresNothingAndStillWorks() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen's connectivity check reports offline before any
        // request is made.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity_Start start = Robolectric.buildActivity(Activity_Start.class).setup().get();
        assertEquals("Please Check Your Internet", ShadowToast.getTextOfLatestToast());
        // Offline, the list still reaches three rows, yet the preference stays unset.
        await(() -> items(start.recyclerView) == 3);
        assertNull(stored());
        assertStarts(Activity_Home.class, start, start.start);
    }

    @Test
    public void startWithFailingServerStoresNothing() throws Exception {
        // Points the app at a path the server does not have, so the config request fails.
        System.setProperty("app.server", base + "missing/");
        Activity_Start start = Robolectric.buildActivity(Activity_Start.class).setup().get();
        await(() -> start.progressBar.getVisibility() == View.GONE);
        // Keeps draining the main looper for one second after the progress bar hides, so a late
        // callback would already have stored config or set an adapter before the asserts.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(stored());
        assertNull(start.recyclerView.getAdapter());
    }

    @Test
    public void homeOpensEveryScreenAndShowsTheBanner() throws Exception {
        storeServedConfig();
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        // The first child of the banner container is the AdView built from the first banner id of
        // the seeded config.
        assertEquals("banner-0", ((AdView) home.bannerContainer.getChildAt(0)).adUnitId);
        assertStarts(Activity_Entername.class, home, home.nameArtButton);
        assertStarts(Activity_MyCreation.class, home, home.myCreationButton);
        assertStarts(Activity_WhatsApp.class, home, home.seltaLinButton);
        assertStarts(Activity_Belrerex.class, home, home.instaSaverButton);
        assertStarts(Activity_Moreapp.class, home, home.giftButton);
        assertStarts(Activity_Setting.class, home, home.menuButton);
        // Back on Home opens the Exit screen rather than only closing Home.
        home.onBackPressed();
        assertEquals(Activity_Exit.class.getName(), next(home).getComponent().getClassName());

        // With an interstitial loaded, My Creation opens once the ad is dismissed.
        new HomeInterstitialAdListener(home).onAdLoaded(new InterstitialAd());
        // With the ad from onAdLoaded held by home, the click shows it instead of starting a
        // screen, so nothing is queued yet.
        home.myCreationButton.performClick();
        assertNull(next(home));
        // Firing the stored full-screen callback acts as the user closing the ad, which is what
        // starts My Creation.
        home.interstitialAd.callback.onAdDismissedFullScreenContent();
        assertEquals(Activity_MyCreation.class.getName(), next(home).getComponent().getClassName());

        home.rateButton.performClick();
        assertView("https://play.google.com/store/apps/details?id=" + home.getPackageName(), next(home));
        home.shareButton.performClick();
        // Share starts a chooser, so the actual send intent is the chooser's EXTRA_INTENT. Its
        // text ends with a bit.ly link built from the package name.
        Intent share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://bit.ly/" + home.getPackageName()));
        home.privacyButton.performClick();
        assertView("https://privacy-policy.example/home", next(home));
    }

    @Test
    public void homeSliderShowsShownBannerAppsAndOpensTheTappedOne() throws Exception {
        storeServedConfig();
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        ImageSlider slider = home.imageSlider;
        // The slider fills asynchronously from the served config with two images.
        await(() -> slider.imageList.size() == 2);
        // Image URLs come back resolved against the server base, as with base + img/app3.png for
        // the second image.
        assertEquals(base + "img/app3.png", slider.imageList.get(1).imageUrl);
        // Idling 2.5 seconds of main-looper time lets the slider's pending posted work run before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        slider.performClick();
        assertView("https://play.google.com/store/apps/details?id=demo.stickers", next(home));
    }

    @Test
    public void textPhotoPicksCropsAndOpensTheEditor() throws Exception {
        storeServedConfig();
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        home.textPhotoButton.performClick();
        // Runs work posted by the click, after which the pick intent is in the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = next(home);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Writes a real 40 by 30 PNG to the cache, so the crop screen has a decodable file to work
        // on.
        File photo = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file URI as the picker's result; Home answers by starting UCropActivity with
        // that image.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = next(home);
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Whatever result code and intent the crop screen holds after setup are handed back to
        // Home as the crop result.
        shadowOf(home).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Intent editor = next(home);
        assertEquals(Activity_EditPhoto.class.getName(), editor.getComponent().getClassName());
        // The editor gets the crop output SampleCropImage in the cache dir, which must be a
        // non-empty file.
        assertEquals(Uri.fromFile(new File(home.getCacheDir(), "SampleCropImage")), editor.getData());
        assertTrue(new File(home.getCacheDir(), "SampleCropImage").length() > 0);
    }

    @Test
    public void settingsJobs() throws Exception {
        storeServedConfig();
        Activity_Setting setting = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        // The version label is "v" followed by the static versionName.
        assertEquals("v" + Activity_Setting.versionName, setting.versionText.getText().toString());
        assertEquals("banner-0", ((AdView) setting.bannerContainer.getChildAt(0)).adUnitId);
        assertStarts(Activity_Home.class, setting, setting.backButton);
        setting.myCreationsLayout.performClick();
        Intent creations = next(setting);
        assertEquals(Activity_MyCreation.class.getName(), creations.getComponent().getClassName());
        // My Creations opened from Settings carries EXTRA_FROM_VIDEO set to true.
        assertTrue(creations.getBooleanExtra("EXTRA_FROM_VIDEO", false));
        setting.rateUsLayout.performClick();
        assertView("https://play.google.com/store/apps/details?id=" + setting.getPackageName(), next(setting));
        setting.shareAppLayout.performClick();
        // Share from Settings is a chooser wrapping an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, next(setting).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        setting.privacyLayout.performClick();
        assertView("https://privacy-policy.example/home", next(setting));
        setting.fbLikeLayout.performClick();
        assertView("fb://page/100000000000000", next(setting));
        setting.instaLayout.performClick();
        // Only the host of the Instagram link is checked.
        assertEquals("www.instagram.com", next(setting).getData().getHost());
        assertStarts(Activity_Moreapp.class, setting, setting.moreAppsLayout);
    }

    @Test
    public void exitShowsSliderAndAppsRatesClosesAndGoesBack() {
        // Built without seeding config, so what Exit shows comes from its own requests.
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        // Waits for both the app list (three rows) and the slider (two images), which fill
        // separately.
        await(() -> items(exit.appList) == 3 && exit.imageSlider.imageList.size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        exit.imageSlider.performClick();
        assertView("https://play.google.com/store/apps/details?id=demo.stickers", next(exit));
        exit.rateButton.performClick();
        assertView("https://play.google.com/store/apps/details?id=" + exit.getPackageName(), next(exit));
        // Back from Exit returns to Home, while the exit button finishes the screen.
        exit.onBackPressed();
        assertEquals(Activity_Home.class.getName(), next(exit).getComponent().getClassName());
        exit.exitButton.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitWithoutAppsOrWithAServerErrorClosesTheLoadingDialog() {
        // The empty folder serves an empty app list and no banner data (404).
        System.setProperty("app.server", base + "empty/");
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        // LoadingDialog.dialog is a static field, cleared once the dialog is closed.
        await(() -> LoadingDialog.dialog == null);
        // One more second of looper time gives a late callback the chance to reopen the dialog or
        // add rows before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, items(exit.appList));
        assertNull(LoadingDialog.dialog);
    }
}
