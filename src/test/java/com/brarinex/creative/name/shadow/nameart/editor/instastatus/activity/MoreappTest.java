/*
 * Runs the more-apps screen under Robolectric against a local HTTP server that setUp starts before
 * each test. Tests then wait on the main looper until either the list or the empty view settles.
 * setUp keeps the server's base address, and the second test points the app.server property either
 * at a path on that server or at a closed port. await pumps queued main-thread work until its
 * condition holds or ten seconds pass. The last test checks that the static loading dialog is
 * built again for a new screen rather than reused from a destroyed one.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** More apps against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MoreappTest {
    static {
        // As on a device, where Retrofit hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Base URL from StubServer.start(), used as the prefix for the empty-list address.
     */
    String base;

    @Before
    public void setUp() throws Exception {
        base = stubserver.StubServer.start();
        // Granted as a user would: a storage request left unanswered keeps Dexter busy for later screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each round idles the main looper, so callbacks posted there (such as network results) run,
     * and yields so background threads can progress. After 10000 ms it stops and fails with "in
     * time" if the condition is still false.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("in time", done.getAsBoolean());
    }

    /**
     * Gives 0 while no adapter is set, so await can poll safely before the response has arrived.
     */
    static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void moreAppsListsTheServedApps() {
        Activity_Moreapp more = Robolectric.buildActivity(Activity_Moreapp.class).setup().get();
        // The served list holds three apps, so the wait ends once the adapter reports exactly 3
        // items.
        await(() -> items(more.appList) == 3);
        assertEquals(View.GONE, more.emptyView.getVisibility());
        // The loading dialog was shown, and is gone with the list.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A null static reference shows that dismissing the dialog also clears
        // LoadingDialog.dialog.
        assertNull(LoadingDialog.dialog);
    }

    @Test
    public void moreAppsShowsTheEmptyViewForAnEmptyListOrAFailedCall() throws Exception {
        // The empty/ path serves a list with no apps, so no adapter is ever set.
        System.setProperty("app.server", base + "empty/");
        Activity_Moreapp more = Robolectric.buildActivity(Activity_Moreapp.class).setup().get();
        await(() -> more.emptyView.getVisibility() == View.VISIBLE);
        assertNull(more.appList.getAdapter());

        // Binding port 0 gets a free port, which is closed when the try block ends, so a call to
        // that address fails and gives the failed-call case.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("app.server", "http://127.0.0.1:" + port + "/");
        Activity_Moreapp offline = Robolectric.buildActivity(Activity_Moreapp.class).setup().get();
        await(() -> offline.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void loadingDialogLeftByAClosedScreenIsNotReshownOnIt() {
        // A dialog shown on a screen that is then destroyed must not be the one shown again on the
        // next screen.
        ActivityController<Activity> closed = Robolectric.buildActivity(Activity.class).setup();
        LoadingDialog.show(closed.get());
        closed.pause().stop().destroy();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog.show(next);
        // The dialog's context wraps the activity, so its base context identifies which screen it
        // was built for.
        assertSame(next, ((ContextWrapper) LoadingDialog.dialog.getContext()).getBaseContext());
        // Dismissed here so the static dialog reference does not carry into other tests.
        LoadingDialog.dismiss();
    }
}
