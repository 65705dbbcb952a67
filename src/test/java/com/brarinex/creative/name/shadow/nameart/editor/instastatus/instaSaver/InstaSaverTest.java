/*
 * Runs the InstaSaver screens end to end in Robolectric: submitting or copying a post link,
 * downloading its media from StubServer into a folder per post, then browsing, copying, deleting
 * and bulk-removing entries in History and in the gallery pager. Robolectric records service
 * starts without running them. So service() creates one DownloadingService and registers its
 * binder for bindService, and runStartedServices() hands each queued start intent to the matching
 * instance, building it if missing. waitFor() repeats that with a main-looper idle and a short
 * sleep, so downloads, service work and UI updates move forward together. Download state is read
 * straight from the content provider by page_url, and status() gives -1 when no row exists.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.services.service.DownloadingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.databinding.ProgressCardBinding;
import app.common.util.DownloadUtils;
import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;
import app.belrerex.ui.BelrerexFragment;
import app.belrerex.ui.HistoryFragment;
import app.floatwindow.FloatWindowManager;
import app.floatwindow.MediaPreviewView;
import app.ui.viewholder.HomeViewHolder;
import app.ui.viewholder.ProgressViewHolder;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_ImageGallery;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.customviews.PinchImageView;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InstaSaverTest {
    String base;
    Application app;
    /**
     * Service instances keyed by class name, shared by service() and runStartedServices(), so the
     * bound service and the started one are the same object.
     */
    Map<String, Service> services = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        base = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String config = new String(Files.readAllBytes(new File("stubs/www/config.json").toPath()), StandardCharsets.UTF_8);
        // Seeds the served config, so screens that read KEY_ALL_APPS, such as the banner on the
        // saver screen, find it without a fetch.
        app.getSharedPreferences("myappneww", 0).edit().putString("KEY_ALL_APPS", config).commit();
    }

    /** The download service, as the system creates it for the screen's bind and starts. */
    DownloadingService service() {
        DownloadingService service = (DownloadingService) services.get(DownloadingService.class.getName());
        // Created once per test. The binder has to be registered before a screen binds, which is
        // why open() calls this first.
        if (service == null) {
            service = Robolectric.buildService(DownloadingService.class).create().get();
            services.put(DownloadingService.class.getName(), service);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadingService.class), service.onBind(null));
        }
        return service;
    }

    /** Plays the system's part: every service the app started gets its start command. */
    void runStartedServices() throws Exception {
        Intent intent;
        // Each getNextStartedService call removes the intent, so the loop runs until the queue is
        // empty, taking in starts made by the services themselves.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            Service service = services.get(name);
            if (service == null) {
                // A service not created yet is built from the class name in the intent, with that
                // intent.
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
                services.put(name, service);
            }
            // Flags 0 and start id 1 for every command.
            service.onStartCommand(intent, 0, 1);
        }
    }

    void waitFor(BooleanSupplier condition) throws Exception {
        // At most 400 rounds of 25 ms, about ten seconds of sleeping, each also running started
        // services and the main looper; the assert then fails if the condition still does not
        // hold.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    Cursor rows(String url) {
        return app.getContentResolver().query(DownloadItem.CONTENT_URI, null, "page_url = ?", new String[]{url}, null);
    }

    int status(String url) {
        try (Cursor c = rows(url)) {
            // Reads page_status from the first row for the URL, or -1 when there is none.
            return c.moveToNext() ? c.getInt(c.getColumnIndexOrThrow("page_status")) : -1;
        }
    }

    Activity_Belrerex open() throws Exception {
        service();
        Activity_Belrerex activity = Robolectric.buildActivity(Activity_Belrerex.class).setup().get();
        // The fragments and their lists are set after setup returns, so the test waits until both
        // tabs have their data.
        waitFor(() -> activity.pagerAdapter.downloadFragment != null && activity.pagerAdapter.downloadFragment.adapter != null
                && activity.pagerAdapter.historyFragment != null && activity.pagerAdapter.historyFragment.downloads != null);
        return activity;
    }

    RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Exact 1000 by 3000 specs lay out enough rows for findViewHolderForAdapterPosition to
        // find a holder; without layout it returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Types the text into the Downloading tab's form and taps Download. */
    void submit(Activity_Belrerex activity, String text) {
        // Position 0 of the Downloading list is the header holding the link form.
        HomeViewHolder header = (HomeViewHolder) row(activity.pagerAdapter.downloadFragment.recyclerView, 0);
        header.urlInput.setText(text);
        header.btnDownload.performClick();
    }

    File folder(String id) {
        return new File(DownloadUtils.getHomeUrl(), id);
    }

    boolean served(File file, String media) {
        // A file still being written fails the size match, so waitFor keeps polling until it
        // equals the served file's length.
        return file.length() > 0 && file.length() == new File("stubs/www/media/" + media).length();
    }

    void downloaded(String id, String... media) throws Exception {
        // Waits for status 2, then for each file to be complete, then compares its bytes with the
        // served file.
        waitFor(() -> status(base + "www.instagram.com/p/" + id + "/") == 2);
        for (String name : media) {
            waitFor(() -> served(new File(folder(id), name), name));
            assertArrayEquals(Files.readAllBytes(new File("stubs/www/media/" + name).toPath()), Files.readAllBytes(new File(folder(id), name).toPath()));
        }
    }

    @Test
    public void screenOpensWithTwoTabsBannerAndBack() throws Exception {
        Activity_Belrerex activity = open();
        assertEquals(2, activity.binding.mainBinding.slidindgTabs.getTabCount());
        assertEquals("Downloading", activity.binding.mainBinding.slidindgTabs.getTabAt(0).getText().toString());
        assertEquals("History", activity.binding.mainBinding.slidindgTabs.getTabAt(1).getText().toString());
        // The banner container holds exactly one view, built from the seeded config.
        assertEquals(1, activity.binding.rnlGoogleBanner.getChildCount());
        assertEquals(View.VISIBLE, activity.advertiseText.getVisibility());
        activity.binding.mainBinding.imageBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pastedPostIsDownloadedIntoItsFolderAndMovesToHistory() throws Exception {
        Activity_Belrerex activity = open();
        submit(activity, "hello");
        // Text with no link is refused with the not_support_url toast, and nothing is queued.
        assertEquals(app.getString(R.string.not_support_url), ShadowToast.getTextOfLatestToast());
        String url = base + "www.instagram.com/p/POST1/";
        // A link with words around it is taken out and downloaded.
        submit(activity, "look at this " + url + " !");
        downloaded("POST1", "clip1.mp4", "post1.jpg");
        try (Cursor c = rows(url)) {
            c.moveToNext();
            // The row records the post's folder path and its page title.
            assertEquals(folder("POST1").getAbsolutePath(), c.getString(c.getColumnIndexOrThrow("page_home")));
            assertEquals("Sunset walk", c.getString(c.getColumnIndexOrThrow("page_title")));
        }
        waitFor(() -> activity.pagerAdapter.historyFragment.downloads.size() == 1);
        assertEquals(url, activity.pagerAdapter.historyFragment.downloads.get(0).url);
        // The Downloading tab still holds the row, and the optional how-to card is not counted.
        assertEquals(1, activity.pagerAdapter.downloadFragment.downloads.size() - (activity.pagerAdapter.downloadFragment.hasHowToItem ? 1 : 0));
        // The history is kept by the provider: a new screen lists the post again.
        Activity_Belrerex again = open();
        waitFor(() -> again.pagerAdapter.historyFragment.downloads.size() == 1);
    }

    @Test
    public void pagesWithoutMediaFailAndAFailedRowRetries() throws Exception {
        Activity_Belrerex activity = open();
        String empty = base + "www.instagram.com/p/EMPTY1/";
        String missing = base + "www.instagram.com/p/MISSING1/";
        submit(activity, empty);
        waitFor(() -> status(empty) == 1);
        submit(activity, missing);
        waitFor(() -> status(missing) == 1);
        BelrerexFragment fragment = activity.pagerAdapter.downloadFragment;
        DownloadItem probe = new DownloadItem();
        probe.url = empty;
        // indexOf matches by url; the index must be above 0 because position 0 is the header.
        waitFor(() -> fragment.downloads.indexOf(probe) > 0 && fragment.downloads.get(fragment.downloads.indexOf(probe)).status == 1);
        ProgressViewHolder failed = (ProgressViewHolder) row(fragment.recyclerView, fragment.downloads.indexOf(probe));
        assertEquals(View.VISIBLE, failed.footerView.getVisibility());
        failed.thumbnail.performClick();
        // Read before any waitFor, which would otherwise hand the retry intent to the service and
        // empty the queue.
        Intent retry = shadowOf(app).getNextStartedService();
        assertEquals(empty, retry.getStringExtra("extras"));
        assertEquals("request_video_url_action", retry.getAction());
    }

    @Test
    public void linkCopiedWhileTheServiceRunsIsDownloaded() throws Exception {
        // Only the service runs here: it finds the copied link on the clipboard by itself, and
        // waitFor delivers its start commands.
        service();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Saw this: " + base + "www.instagram.com/p/POST2/"));
        downloaded("POST2", "post2.jpg");
    }

    @Test
    public void howToCardTogglesAndRowMenuRemovesTheRow() throws Exception {
        Activity_Belrerex activity = open();
        BelrerexFragment fragment = activity.pagerAdapter.downloadFragment;
        boolean shown = fragment.hasHowToItem;
        int size = fragment.downloads.size();
        HomeViewHolder header = (HomeViewHolder) row(fragment.recyclerView, 0);
        header.btnHowTo.performClick();
        // The first tap adds or removes the how-to card depending on whether it was shown,
        // changing the size by one; the second tap restores both size and flag.
        assertEquals(size + (shown ? -1 : 1), fragment.downloads.size());
        header.btnHowTo.performClick();
        assertEquals(size, fragment.downloads.size());
        assertEquals(shown, fragment.hasHowToItem);
        String empty = base + "www.instagram.com/p/EMPTY1/";
        submit(activity, empty);
        DownloadItem probe = new DownloadItem();
        probe.url = empty;
        waitFor(() -> fragment.downloads.indexOf(probe) > 0);
        ProgressViewHolder holder = (ProgressViewHolder) row(fragment.recyclerView, fragment.downloads.indexOf(probe));
        // Tapping the icon opens the row's fan menu; its third child removes the row from the list
        // and then from the provider.
        holder.icon.performClick();
        assertEquals(View.VISIBLE, holder.fanMenu.getVisibility());
        holder.fanMenu.getChildAt(2).performClick();
        assertEquals(-1, fragment.downloads.indexOf(probe));
        waitFor(() -> status(empty) == -1);
    }

    @Test
    public void historyOpensGalleryCopiesLinkDeletesAndBulkRemoves() throws Exception {
        Activity_Belrerex activity = open();
        String url1 = base + "www.instagram.com/p/POST1/";
        String url2 = base + "www.instagram.com/p/POST2/";
        submit(activity, url1);
        downloaded("POST1", "clip1.mp4", "post1.jpg");
        submit(activity, url2);
        downloaded("POST2", "post2.jpg");
        HistoryFragment history = activity.pagerAdapter.historyFragment;
        waitFor(() -> history.downloads.size() == 2 && history.adapter != null && history.adapter.getItemCount() == 2);
        // The test does not rely on history order, so it finds which position holds POST1.
        int first = history.downloads.get(0).url.equals(url1) ? 0 : 1;
        ProgressViewHolder post1 = (ProgressViewHolder) row(history.recyclerView, first);
        assertEquals("Sunset walk", post1.titleText.getText().toString());
        // Each row keeps its data binding as a view tag under R.id.dataBinding.
        assertEquals(R.id.thumbnail, ((ProgressCardBinding) post1.itemView.getTag(R.id.dataBinding)).thumbnail.getId());
        post1.thumbnail.performClick();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_GalleryPager.class.getName(), gallery.getComponent().getClassName());
        // The gallery is opened with the post's folder path in the extras string.
        assertEquals(folder("POST1").getAbsolutePath(), gallery.getStringExtra("extras"));
        service().onDestroy(); // its clipboard watcher would take the copied link at once
        post1.statusIcon.performClick();
        // The popup shows asynchronously, so the test waits until it is both set and showing.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url1, clipboard.getText().toString());
        // Cancel deletes the row from the provider and the post's folder from disk, leaving one
        // history entry.
        post1.cancelView.performClick();
        waitFor(() -> status(url1) == -1 && !folder("POST1").exists());
        assertEquals(1, history.downloads.size());
        ProgressViewHolder post2 = (ProgressViewHolder) row(history.recyclerView, 0);
        // A long press enters selection mode and shows the selection bar.
        post2.itemView.performLongClick();
        assertEquals(View.VISIBLE, activity.selectionBar.getVisibility());
        waitFor(() -> row(history.recyclerView, 0).itemView.getAlpha() == 0.5f); // unselected rows stay dimmed
        activity.findViewById(R.id.select_all).performClick();
        assertTrue(history.adapter.selectedItems.contains(history.downloads.get(0)));
        // Removing the selection deletes the last row and folder and empties the list, after which
        // the empty view is shown.
        activity.findViewById(R.id.remove_selected).performClick();
        waitFor(() -> status(url2) == -1 && !folder("POST2").exists() && history.downloads.isEmpty());
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
    }

    @Test
    public void galleryPagesNewestFirstAndItsMenuActsOnTheCurrentFile() throws Exception {
        File dir = folder("GALLERY1");
        dir.mkdirs();
        File older = new File(dir, "post1.jpg");
        File newer = new File(dir, "clip1.mp4");
        Files.copy(new File("stubs/www/media/post1.jpg").toPath(), older.toPath());
        Files.copy(new File("stubs/www/media/clip1.mp4").toPath(), newer.toPath());
        older.setLastModified(1000000000000L);
        // The clip gets the later modification time, so newest-first order puts it at position 0
        // and the count reads "1 / 2".
        newer.setLastModified(1200000000000L);
        DownloadItem item = new DownloadItem();
        item.url = "https://www.instagram.com/p/GALLERY1/";
        item.pageHome = dir.getAbsolutePath();
        item.status = 2;
        // The saved row ties the folder to its post URL, which copy, launch and repost act on.
        PageRepository.INSTANCE.savePage(item);
        Activity_GalleryPager gallery = Robolectric.buildActivity(Activity_GalleryPager.class,
                new Intent(app, Activity_GalleryPager.class).putExtra("extras", dir.getAbsolutePath())).setup().get();
        waitFor(() -> gallery.adapter != null);
        assertEquals(newer, gallery.files.get(0).file);
        assertEquals("1 / 2", gallery.countText.getText().toString());
        // Pages in the view pager are tagged with their position.
        MediaPreviewView page = (MediaPreviewView) gallery.viewPager.findViewWithTag(0);
        assertTrue(page.isVideo);
        assertEquals(View.VISIBLE, page.videoView.getVisibility());
        MediaPreviewView image = (MediaPreviewView) gallery.viewPager.findViewWithTag(1);
        // Zooming the image page by 2 leaves its scale at exactly 2.
        image.imageView.zoom(2f, 0, 0);
        assertEquals(2f, image.imageView.scale, 0f);

        // Every menu action works on the current page, position 0, which is the video.
        menu(gallery, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(item.url, clipboard.getText().toString());
        menu(gallery, R.id.launch);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse(item.url), open.getData());
        assertEquals("com.instagram.android", open.getPackage());
        menu(gallery, R.id.repost);
        Intent repost = shadowOf(app).getNextStartedActivity();
        assertEquals("com.instagram.android", repost.getPackage());
        // Repost shares the file through the app's own provider authority and targets the
        // Instagram package, as launch does.
        assertEquals(app.getPackageName() + ".provider", ((Uri) repost.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        menu(gallery, R.id.share);
        // The chooser is started from the gallery activity, so it is read from that activity's
        // shadow.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(gallery).getNextStartedActivity().getAction());
        // Delete removes only the current file, the newer clip, and the list shrinks to one entry.
        menu(gallery, R.id.delete);
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, gallery.files.size());
        gallery.findViewById(R.id.back).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void emptyGalleryFolderSurvivesLeavingAndComingBack() throws Exception {
        File dir = folder("EMPTY2");
        dir.mkdirs();
        ActivityController<Activity_GalleryPager> controller = Robolectric.buildActivity(Activity_GalleryPager.class,
                new Intent(app, Activity_GalleryPager.class).putExtra("extras", dir.getAbsolutePath())).setup();
        waitFor(() -> controller.get().files != null);
        // After a full stop and restart with an empty folder, the list is loaded but no adapter is
        // set, and the screen goes through the lifecycle without failing.
        controller.pause().stop().restart().start().resume();
        assertNull(controller.get().adapter);
    }

    /**
     * Opens the overflow popup, taps the given action and checks that the popup closed afterward.
     */
    void menu(Activity_GalleryPager gallery, int action) {
        gallery.findViewById(R.id.more_vert).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(action).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void imageGalleryShowsOneImage() throws Exception {
        Activity_ImageGallery activity = Robolectric.buildActivity(Activity_ImageGallery.class,
                new Intent(app, Activity_ImageGallery.class).setData(Uri.fromFile(new File("stubs/www/media/post2.jpg").getAbsoluteFile()))).setup().get();
        // The image is decoded from the file URI asynchronously, so the test waits for a drawable.
        waitFor(() -> activity.imageView.getDrawable() != null);
    }

    @Test
    public void floatingBubbleShowsAndOpensTheSaver() throws Exception {
        // Granting overlay permission through ShadowSettings is what lets show() attach the bubble
        // to a window.
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowManager manager = FloatWindowManager.instance;
        manager.show();
        assertTrue(manager.floatView.getParent() != null);
        // Tapping the bubble detaches it and starts Activity_Belrerex.
        manager.floatView.clickTarget.performClick();
        assertNull(manager.floatView.getParent());
        assertEquals(Activity_Belrerex.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
