/*
 * Full-screen pager that shows every file in the folder named by the "extras" intent string,
 * newest first. On create it lists the folder, wraps each File in a MediaFile, sorts them with
 * ModifiedComparator and hands the list to GalleryPagerAdapter. Page changes update a counter
 * built from R.string.file_count_format and play the selected page when it is a video. Pages are
 * found with findViewWithTag by position, so playback, the reset on swipe, the reset in onStop and
 * the resume in onResume all depend on that lookup. The overflow button opens a popup whose five
 * actions share one MenuHandler.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities;

import app.ui.popup.GalleryMenuListener;
import app.floatwindow.FloatWindowManager;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import app.databinding.CountInfoBinding;
import app.databinding.RepostActionsBinding;
import app.ui.popup.CopyLinkClickListener;
import app.ui.popup.DeleteClickListener;
import app.ui.popup.InstagramShareClickListener;
import app.ui.popup.NoOpTouchListener;
import app.ui.popup.OpenSourceClickListener;
import app.ui.popup.ShareClickListener;
import app.download.queue.DownloadQueue;
import app.floatwindow.MediaPreviewView;
import app.download.ui.listener.GalleryPagerAdapter;
import app.permission.PermissionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Activity_GalleryPager extends PermissionActivity implements View.OnClickListener {

    public CountInfoBinding binding;
    public String folderPath;
    public List<MediaFile> files;
    public ViewPager viewPager;
    public TextView countText;
    public MediaPreviewView currentItemView;
    /**
     * Page index last selected; savedPosition stays -1 until the first onStop copies
     * currentPosition into it.
     */
    public int currentPosition = 0;
    public int savedPosition = -1;
    public GalleryPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView below, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // find all objects
        binding = DataBindingUtil.setContentView(this, R.layout.instagallery_viewpager);
        folderPath = getIntent().getStringExtra("extras");
        binding.backButton.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
        countText = binding.countInfoText;
        viewPager = binding.viewPager;
        // Keeps up to 20 pages on each side attached, so findViewWithTag can still reach a nearby
        // page's view.
        viewPager.setOffscreenPageLimit(20);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // As soon as a swipe starts or settles, the page selected before gets
                // resetToImage, before onPageSelected replaces currentItemView.
                if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (currentItemView != null) {
                        currentItemView.resetToImage();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Null when the page for position has not been built yet; then nothing plays.
                currentItemView = (MediaPreviewView) viewPager.findViewWithTag(position);
                if (currentItemView != null && currentItemView.isVideo) {
                    currentItemView.playVideo(currentItemView.mediaSource);
                }
                // Shown one-based: selecting index 2 of 5 files formats 3 and 5.
                countText.setText(getResources().getString(R.string.file_count_format, position + 1, files.size()));
            }

        });
        // The executor task only posts back to the main thread, so the folder listing, sorting and
        // adapter setup below all run on the UI thread.
        DownloadQueue.instance.executor.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(folderPath);
                        files = new ArrayList<>();
                        // listFiles returns null for a path that is not a readable directory; in
                        // that case, as for an empty folder, no adapter is set and files stays
                        // empty.
                        if (file.listFiles() != null && file.listFiles().length > 0) {
                            for (File f : file.listFiles()) {
                                MediaFile mediaFile = new MediaFile();
                                mediaFile.file = f;
                                files.add(mediaFile);
                            }
                            Collections.sort(files, new ModifiedComparator());
                            adapter = new GalleryPagerAdapter(Activity_GalleryPager.this, files);
                            viewPager.setAdapter(adapter);
                            // A single file needs no counter.
                            if (files.size() == 1) {
                                countText.setVisibility(View.GONE);
                            }

                            // onPageSelected is not called for the initial page 0, so the counter
                            // is set here.
                            countText.setText(getResources().getString(R.string.file_count_format, 1, files.size()));
                        }

                    }
                });

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // files is null until the listing runs, and savedPosition -1 means onStop has not run;
        // only when both are set is the remembered page's video resumed, and only if its VideoView
        // is showing.
        if (files != null && savedPosition > -1) {
            MediaPreviewView currentViewPlayer = (MediaPreviewView) viewPager.findViewWithTag(savedPosition);
            if (currentViewPlayer != null && currentViewPlayer.videoView != null && currentViewPlayer.videoView.getVisibility() == View.VISIBLE) {
                currentViewPlayer.videoView.resume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (files != null) {
            // Remembers the page for onResume and returns it to the still image.
            savedPosition = currentPosition;
            MediaPreviewView mediaPreviewView = (MediaPreviewView) viewPager.findViewWithTag(currentPosition);
            if (mediaPreviewView != null) mediaPreviewView.resetToImage();
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.more_vert) {
            MenuHandler menuHandler = new MenuHandler(this);
            RepostActionsBinding popupLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(MyApp.instance.getApplicationContext()), R.layout.insta_videoplay_more, null, false);

            View contentView = popupLayoutBinding.getRoot();
            View shareButton = popupLayoutBinding.shareButton;

            // Creating the PopupWindow
            final PopupWindow popup = new PopupWindow(contentView, FloatWindowManager.dpToPx(100.0F), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setTouchInterceptor(NoOpTouchListener.instance);

            popupLayoutBinding.repostButton.setOnClickListener(new InstagramShareClickListener(menuHandler, popup));
            shareButton.setOnClickListener(new ShareClickListener(menuHandler, popup));
            popupLayoutBinding.launchButton.setOnClickListener(new OpenSourceClickListener(menuHandler, popup));
            popupLayoutBinding.copyButton.setOnClickListener(new CopyLinkClickListener(menuHandler, popup));
            popupLayoutBinding.deleteButton.setOnClickListener(new DeleteClickListener(menuHandler, popup));

            int offsetX = -FloatWindowManager.dpToPx(100.0F);
            int offsetY = -FloatWindowManager.dpToPx(15.0F);

            // With a 48 px button and 100 dp = 200 px, x is 24 - 200 = -176, so the 200 px popup's
            // right edge lands on the button's centre; y lifts it 15 dp onto the button.
            popup.showAsDropDown(v, v.getWidth() / 2 + offsetX, offsetY);
        }
    }

    /**
     * Passed to each popup action listener as a GalleryMenuListener, giving them the activity to
     * act on.
     */
    public static class MenuHandler implements GalleryMenuListener {
        public Activity_GalleryPager activity;

        public MenuHandler(Activity_GalleryPager activity) {
            this.activity = activity;
        }
    }

    public static class MediaFile {

        public File file;

        @Override
        public boolean equals(Object o) {
            if (o instanceof MediaFile) {
                MediaFile other = (MediaFile) o;
                if (file != null && other.file != null) {
                    return this.file.getAbsolutePath().equals(other.file.getAbsolutePath());
                } else if ((file != null && other.file == null) || file == null && other.file != null) {
                    return false;
                }
            }
            return false;
        }

    }

    // Newest files first
    public class ModifiedComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            MediaFile p1 = (MediaFile) o1;
            MediaFile p2 = (MediaFile) o2;
            // Arguments are reversed for descending order: with p1 at 200 ms and p2 at 100 ms,
            // Long.compare(100, 200) is negative, so p1 sorts first; files whose lastModified is 0
            // sort last.
            return Long.compare(p2.file.lastModified(), p1.file.lastModified());
        }
    }
}
