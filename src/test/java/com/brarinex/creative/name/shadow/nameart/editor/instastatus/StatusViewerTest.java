/*
 * Checks the status image viewer and the video share screen under Robolectric on SDK 35, after
 * StatusTestSupport.prepare has reset external storage. Each test writes a file and opens the
 * screen with the file's path in an intent extra. It then clicks buttons and checks the drawable
 * resources set, the files copied, the toasts shown and the intents Robolectric records as
 * started.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareVideo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The status image viewer (save, share, send to WhatsApp) and the video share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StatusViewerTest {
    /**
     * Application returned by prepare; used for intents, string resources, installs and
     * savedFolder.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the saved folder starts empty and no other app is installed.
        app = StatusTestSupport.prepare();
    }

    /**
     * Builds Activity_Fullimage and runs it through setup, with statusimage set to the file's
     * absolute path; each call makes a new activity.
     */
    Activity_Fullimage openImage(File status) {
        Intent intent = new Intent(app, Activity_Fullimage.class).putExtra("statusimage", status.getAbsolutePath());
        return Robolectric.buildActivity(Activity_Fullimage.class, intent).setup().get();
    }

    @Test
    public void saveCopiesTheStatusOnceAndShowsSaved() throws Exception {
        File status = StatusTestSupport.put("WhatsApp/Media/.Statuses/a.jpg", "image-bytes");
        Activity_Fullimage activity = openImage(status);
        // Before saving, the button shows the download icon.
        assertEquals(R.drawable.ic_file_download_black, shadowOf(activity.saveButton.getDrawable()).getCreatedFromResId());

        activity.saveButton.performClick();
        File copy = new File(StatusTestSupport.savedFolder(app), "a.jpg");
        // The copy must match the status byte for byte.
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(R.drawable.ic_saved, shadowOf(activity.saveButton.getDrawable()).getCreatedFromResId());

        // A second save must not add a copy. It leaves one file and shows the already-exists
        // toast.
        activity.saveButton.performClick();
        assertEquals(1, StatusTestSupport.savedFolder(app).listFiles().length);
        assertEquals("File is already exist....", ShadowToast.getTextOfLatestToast());

        // a status saved before shows "saved" when opened again
        assertEquals(R.drawable.ic_saved, shadowOf(openImage(status).saveButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareAndWhatsAppHandTheFileOn() throws Exception {
        // A status in the Android/media WhatsApp folder. Sharing must hand it on as a content Uri
        // from the app's FileProvider, not as a file path.
        File status = StatusTestSupport.put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/b.jpg", "x");
        Activity_Fullimage activity = openImage(status);

        activity.findViewById(R.id.linear_layout_share_image).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("b.jpg"));

        // With WhatsApp absent, the button shows a toast and starts nothing.
        activity.findViewById(R.id.linear_layout_whatsapp_image).performClick();
        assertEquals(app.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Once WhatsApp is installed, a send aimed at com.whatsapp carries the same Uri as the
        // plain share.
        StatusTestSupport.install(app, "com.whatsapp");
        activity.findViewById(R.id.linear_layout_whatsapp_image).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(stream, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareVideoPlaysLoopedAndSharesTheVideo() throws Exception {
        // A video in the saved folder, passed under picture_path as the share screens expect.
        File video = StatusTestSupport.put("Name Art/Status Saver/c.mp4", "video-bytes");
        Intent intent = new Intent(app, Activity_ShareVideo.class).putExtra("picture_path", video.getAbsolutePath());
        ActivityController<Activity_ShareVideo> controller = Robolectric.buildActivity(Activity_ShareVideo.class, intent).setup();
        Activity_ShareVideo activity = controller.get();
        // The video should loop and start playing on its own.
        assertEquals(Player.REPEAT_MODE_ALL, activity.player.getRepeatMode());
        assertTrue(activity.player.getPlayWhenReady());
        // Checks that the view binding's toolbar title is the layout's toolbar_title view.
        assertEquals(R.id.toolbar_title, activity.binding.toolbarTitle.getId());

        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("c.mp4"));

        // WhatsApp isn't installed, so its button opens the store page. Instagram is installed
        // next, and the chooser's wrapped intent targets it.
        activity.whatsappButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), shadowOf(activity).getNextStartedActivity().getData());
        StatusTestSupport.install(app, "com.instagram.android");
        activity.instagramButton.performClick();
        Intent insta = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", insta.getPackage());

        // Back only finishes this screen. The controller then runs the remaining lifecycle steps
        // so teardown happens within the test.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
