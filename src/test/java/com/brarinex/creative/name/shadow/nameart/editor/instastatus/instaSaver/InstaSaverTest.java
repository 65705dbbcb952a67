package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.common.util.AppPrefs;
import app.download.cache.DownloadItem;
import app.ui.viewholder.HomeViewHolder;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InstaSaverTest {
    String base;
    Application app;
    Map<String, Service> services = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        base = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String config = new String(Files.readAllBytes(new File("stubs/www/config.json").toPath()), StandardCharsets.UTF_8);
        app.getSharedPreferences("myappneww", 0).edit().putString("KEY_ALL_APPS", config).commit();
        DownloadingService service = Robolectric.buildService(DownloadingService.class).create().get();
        services.put(DownloadingService.class.getName(), service);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadingService.class), service.onBind(null));
    }

    /** Plays the system's part: every service the app started gets its start command. */
    void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            Service service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
                services.put(name, service);
            }
            service.onStartCommand(intent, 0, 1);
        }
    }

    void waitFor(BooleanSupplier condition) throws Exception {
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
            return c.moveToNext() ? c.getInt(c.getColumnIndexOrThrow("page_status")) : -1;
        }
    }

    @Test
    public void pastedPostIsDownloadedIntoItsFolderAndMovesToHistory() throws Exception {
        long t0 = System.currentTimeMillis();
        ActivityController<Activity_Belrerex> controller = Robolectric.buildActivity(Activity_Belrerex.class).setup();
        System.err.println("T setup " + (System.currentTimeMillis() - t0));
        Activity_Belrerex activity = controller.get();
        waitFor(() -> activity.pagerAdapter.downloadFragment != null && activity.pagerAdapter.downloadFragment.adapter != null);
        RecyclerView list = activity.pagerAdapter.downloadFragment.recyclerView;
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        HomeViewHolder header = (HomeViewHolder) list.findViewHolderForAdapterPosition(0);
        String url = base + "www.instagram.com/p/POST1/";
        header.urlInput.setText("look at this " + url + " !");
        header.btnDownload.performClick();
        waitFor(() -> status(url) == 2);
        File folder = new File(AppPrefs.getHomeUrl(), "POST1");
        waitFor(() -> new File(folder, "clip1.mp4").length() == new File("stubs/www/media/clip1.mp4").length()
                && new File(folder, "post1.jpg").length() == new File("stubs/www/media/post1.jpg").length());
        assertArrayEquals(Files.readAllBytes(new File("stubs/www/media/post1.jpg").toPath()), Files.readAllBytes(new File(folder, "post1.jpg").toPath()));
        waitFor(() -> activity.pagerAdapter.historyFragment.downloads != null && activity.pagerAdapter.historyFragment.downloads.size() == 1);
        assertEquals(url, activity.pagerAdapter.historyFragment.downloads.get(0).url);
        System.err.println("T end " + (System.currentTimeMillis() - t0));
    }
}
