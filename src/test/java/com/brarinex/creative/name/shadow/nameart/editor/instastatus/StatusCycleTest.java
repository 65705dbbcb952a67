/*
 * Drives the status saver, My Creations and image share activities under Robolectric on SDK 35.
 * Each test writes files under external storage, builds an activity and clicks its cells and
 * buttons. It then reads back the intents Robolectric records as started, along with toasts,
 * dialogs and the files left on disk. The intent extras statusimage, statusvideo and picture_path
 * carry file paths between these screens.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import app.ui.fragment.NamartAlbumFragment;
import app.ui.fragment.TextPhotoAlbumFragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_MyCreation;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareVideo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_WhatsApp;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Status saver, My Creations and the image share screen (the screens of the cycle). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StatusCycleTest {
    /**
     * Application returned by prepare; used to build intents, read string resources and install
     * other apps.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with empty external storage, the stored
        // config and granted storage permissions.
        app = StatusTestSupport.prepare();
    }

    /**
     * Runs pending main-looper work before looking up the list. It then measures and lays the list
     * out at 480x4000, because a RecyclerView that hasn't been laid out binds no view holders for
     * cell to find.
     */
    static RecyclerView list(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    static View cell(RecyclerView rv, int position, int id) {
        // The list must already be laid out, as list does. A position that isn't bound gives a
        // null holder, and the call throws.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void statusTabListsBothFoldersAndOpensTheViewers() throws Exception {
        // One status file in each of the two WhatsApp status folders. The .nomedia file must not
        // be listed, so the expected count is 2.
        File image = StatusTestSupport.put("WhatsApp/Media/.Statuses/a.jpg", "x");
        File video = StatusTestSupport.put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/b.mp4", "y");
        StatusTestSupport.put("WhatsApp/Media/.Statuses/.nomedia", "");
        // The video is one second older, and the clicks below expect the newer image at position 0
        // and the video at position 1.
        video.setLastModified(image.lastModified() - 1000);
        Activity_WhatsApp activity = Robolectric.buildActivity(Activity_WhatsApp.class).setup().get();
        assertEquals(2, activity.tabLayout.getTabCount());
        RecyclerView rv = list(activity, R.id.recyclerViewMedia);
        assertEquals(2, rv.getAdapter().getItemCount());
        // With items present, the empty-state view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.videoEmpty_View).getVisibility());

        // The thumbnail click depends on file type: an image opens Activity_Fullimage with
        // statusimage, and a video opens Activity_FullVideo with statusvideo.
        // getNextStartedActivity takes the started intents in order.
        cell(rv, 0, R.id.ivThumb).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Fullimage.class.getName(), open.getComponent().getClassName());
        assertEquals(image.getAbsolutePath(), open.getStringExtra("statusimage"));
        cell(rv, 1, R.id.ivThumb).performClick();
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_FullVideo.class.getName(), open.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), open.getStringExtra("statusvideo"));
    }

    @Test
    public void absentStatusFolderShowsAnEmptyList() {
        // prepare emptied storage, so no status folder exists; the list is empty and the
        // empty-state view is shown.
        Activity_WhatsApp activity = Robolectric.buildActivity(Activity_WhatsApp.class).setup().get();
        assertEquals(0, list(activity, R.id.recyclerViewMedia).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoEmpty_View).getVisibility());
    }

    @Test
    public void videoViewerLoopsAndSaves() throws Exception {
        // The file holds only a few bytes, not real video. The test checks the player's repeat
        // mode and the save and share actions, not playback.
        File video = StatusTestSupport.put("WhatsApp/Media/.Statuses/v.mp4", "video");
        Intent intent = new Intent(app, Activity_FullVideo.class).putExtra("statusvideo", video.getAbsolutePath());
        ActivityController<Activity_FullVideo> controller = Robolectric.buildActivity(Activity_FullVideo.class, intent).setup();
        Activity_FullVideo activity = controller.get();
        assertEquals(Player.REPEAT_MODE_ALL, activity.player.getRepeatMode());
        // Save copies the file into savedFolder under the same name and switches the button to
        // ic_saved; getCreatedFromResId reports which drawable resource was set.
        activity.saveButton.performClick();
        assertTrue(new File(StatusTestSupport.savedFolder(app), "v.mp4").exists());
        assertEquals(R.drawable.ic_saved, shadowOf(activity.saveButton.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.linear_layout_share_video).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("video/mp4", share.getType());
        // WhatsApp isn't installed in this test, so the button shows a toast instead of starting
        // anything.
        activity.findViewById(R.id.linear_layout_whatsapp_video).performClick();
        assertEquals(app.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        // Runs the rest of the lifecycle so the activity's teardown code runs within the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void savedTabOpensSharesAndDeletes() throws Exception {
        // The saved tab is expected to list files put under Name Art/Status Saver.
        File saved = StatusTestSupport.put("Name Art/Status Saver/s.jpg", "x");
        Activity_WhatsApp activity = Robolectric.buildActivity(Activity_WhatsApp.class).setup().get();
        RecyclerView rv = list(activity, R.id.recyclersaved);
        assertEquals(1, rv.getAdapter().getItemCount());

        // A thumbnail in the saved tab opens the share screen with picture_path, not the status
        // viewers.
        cell(rv, 0, R.id.ivThumb).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_ShareImage.class.getName(), open.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), open.getStringExtra("picture_path"));

        cell(rv, 0, R.id.ivhhare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete asks first: the file remains until the latest dialog's yes button is clicked.
        // Then the file is gone and the adapter is empty.
        cell(rv, 0, R.id.ivDelete).performClick();
        assertTrue(saved.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(saved.exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void whatsAppButtonBackAndBanner() throws Exception {
        Activity_WhatsApp activity = Robolectric.buildActivity(Activity_WhatsApp.class).setup().get();
        // prepare stored the config under KEY_ALL_APPS; the screen is expected to put one banner
        // view in adContainer.
        assertEquals(1, activity.adContainer.getChildCount());
        // Before install the button only shows a toast. After install, the click launches an
        // activity of the com.whatsapp package.
        activity.whatsAppButton.performClick();
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        StatusTestSupport.install(app, "com.whatsapp");
        activity.whatsAppButton.performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // Back leads to Activity_Home.
        activity.backButton.performClick();
        assertEquals(Activity_Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCreationTabsListTheEditorsFilesAndSavedStatuses() throws Exception {
        // Only the .png in the Name Art folder counts, so notes.txt must be skipped and the list
        // has one item. The two .jpg files fill the text photo list, and the .mp4 in Status Saver
        // fills the saved statuses list.
        File art = StatusTestSupport.put("Name Art/Name Art/IMG_1.png", "p");
        StatusTestSupport.put("Name Art/Name Art/notes.txt", "t");
        StatusTestSupport.put("Name Art/Text Photo/MI_1.jpg", "j");
        StatusTestSupport.put("Name Art/Text Photo/MI_2.jpg", "j");
        StatusTestSupport.put("Name Art/Status Saver/s.mp4", "v");
        ActivityController<Activity_MyCreation> controller = Robolectric.buildActivity(Activity_MyCreation.class).setup();
        Activity_MyCreation activity = controller.get();
        TabLayout tabs = activity.tabLayout;
        assertEquals(4, tabs.getTabCount());
        assertEquals("Insta Saver", tabs.getTabAt(3).getText());
        // Lets the tab fragments attach and load their lists before their fields are read.
        ShadowLooper.idleMainLooper();
        RecyclerView names = null, photos = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // An exact class match for the name art fragment, so a subclass of it doesn't count;
            // the text photo fragment is matched with instanceof.
            if (tab.getClass() == NamartAlbumFragment.class) names = ((NamartAlbumFragment) tab).recyclerView;
            if (tab instanceof TextPhotoAlbumFragment) photos = ((TextPhotoAlbumFragment) tab).recyclerView;
        }
        assertEquals(1, names.getAdapter().getItemCount());
        assertEquals(2, photos.getAdapter().getItemCount());
        RecyclerView statuses = activity.findViewById(R.id.recyclersaved);
        assertEquals(1, statuses.getAdapter().getItemCount());

        // This list comes from its fragment rather than through list, so it is measured and laid
        // out here before its cells are read.
        names.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        names.layout(0, 0, 480, 2000);
        cell(names, 0, R.id.ivThumb).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_ShareImage.class.getName(), open.getComponent().getClassName());
        assertEquals(art.getAbsolutePath(), open.getStringExtra("picture_path"));
        cell(names, 0, R.id.ivshare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(art), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Confirming the delete removes the file and empties the list.
        cell(names, 0, R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(art.exists());
        assertEquals(0, names.getAdapter().getItemCount());

        // Back both starts Activity_Home and finishes this activity.
        activity.backButton.performClick();
        assertEquals(Activity_Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareImageSendsToTheAppsAndGoesBackToMyCreations() throws Exception {
        File art = StatusTestSupport.put("Name Art/Name Art/IMG_2.png", "p");
        // With this flag set, back should lead to My Creations and clear the flag; both are
        // checked at the end.
        MyApp.backToMyCreations = true;
        Intent intent = new Intent(app, Activity_ShareImage.class).putExtra("picture_path", art.getAbsolutePath());
        Activity_ShareImage activity = Robolectric.buildActivity(Activity_ShareImage.class, intent).setup().get();

        // WhatsApp isn't installed, so its button opens the store page for it.
        activity.whatsappButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), shadowOf(activity).getNextStartedActivity().getData());
        // After Instagram is installed, its button starts a chooser whose wrapped intent targets
        // that package. The stream is a content Uri from the app's FileProvider, with authority
        // package name + ".provider".
        StatusTestSupport.install(app, "com.instagram.android");
        activity.instaButton.performClick();
        Intent insta = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", insta.getPackage());
        assertEquals("image/*", insta.getType());
        assertEquals(app.getPackageName() + ".provider", ((Uri) insta.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The Facebook button is expected to start nothing in this setup.
        activity.facebookButton.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.otherButton.performClick();
        assertEquals("image/*", ((Intent) shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Set-as wraps an ACTION_ATTACH_DATA intent whose data is a FileProvider Uri.
        activity.wallpaperButton.performClick();
        Intent setAs = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(app.getPackageName() + ".provider", setAs.getData().getAuthority());

        // Back goes to Activity_MyCreation because of the flag set above, and the flag is reset to
        // false.
        activity.backButton.performClick();
        assertEquals(Activity_MyCreation.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApp.backToMyCreations);
    }
}
