package app.ui.popup;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;

import app.download.ui.listener.GalleryPagerAdapter;
import app.floatwindow.MediaPreviewView;

import java.io.File;

public final class DeleteClickListener implements View.OnClickListener {
    public final GalleryMenuListener holder;
    public final PopupWindow popup;

    @Override
    public final void onClick(View view) {
        if (holder != null) {
            Activity_GalleryPager.MenuHandler result = ((Activity_GalleryPager.MenuHandler) holder);
            Activity_GalleryPager activity_galleryPager = result.activity;
            MediaPreviewView mediaPreviewView = (MediaPreviewView) activity_galleryPager.viewPager.findViewWithTag(activity_galleryPager.currentPosition);
            String file_path = mediaPreviewView.getMediaSource();
            // An empty source path skips the delete, but the popup is still dismissed.
            if (!TextUtils.isEmpty(file_path)) {
                Activity_GalleryPager.MediaFile mediaFile = new Activity_GalleryPager.MediaFile();
                mediaFile.file = new File(file_path);

                GalleryPagerAdapter adapter = result.activity.adapter;
                // A fresh MediaFile is passed here, so the item is removed only if MediaFile
                // equality compares the wrapped file.
                adapter.items.remove(mediaFile);

                mediaFile.file.delete();
                adapter.recycledViews.remove(mediaPreviewView);
                adapter.notifyDataSetChanged();
                // Setting the adapter again makes the pager rebuild its pages after the removal.
                result.activity.viewPager.setAdapter(result.activity.adapter);
                // With no files left the activity closes. With exactly one left, the counter is
                // hidden.
                if (result.activity.files.size() == 0) {
                    result.activity.finish();
                } else {
                    if (result.activity.files.size() == 1) {
                        result.activity.countText.setVisibility(View.GONE);
                    }
                    // The counter resets to position 1 against files.size(), e.g. 1 of 4 when four
                    // files remain.
                    result.activity.countText.setText(result.activity.getResources().getString(R.string.file_count_format, Integer.valueOf(1), Integer.valueOf(result.activity.files.size())));
                }
            }
        }
        popup.dismiss();
    }

    public DeleteClickListener(GalleryMenuListener holder, PopupWindow popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
