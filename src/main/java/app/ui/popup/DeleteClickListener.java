/*
 * Deletes the media file shown on the current gallery page and refreshes the pager. The page's
 * view is found by its tag, and its file is removed from the adapter's items and deleted from
 * disk. The view is then dropped from recycling and the adapter reattached; with no files left,
 * the activity finishes. The popup always closes.
 */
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
            Activity_GalleryPager.MenuHandler menuHandler = ((Activity_GalleryPager.MenuHandler) holder);
            Activity_GalleryPager activity = menuHandler.activity;
            // Pages are tagged with their position, so this finds the view for currentPosition.
            MediaPreviewView mediaPreviewView = (MediaPreviewView) activity.viewPager.findViewWithTag(activity.currentPosition);
            String filePath = mediaPreviewView.getMediaSource();
            if (!TextUtils.isEmpty(filePath)) {
                // A new MediaFile wrapping the same path is passed to items.remove, which uses
                // MediaFile equality to find the listed entry.
                Activity_GalleryPager.MediaFile mediaFile = new Activity_GalleryPager.MediaFile();
                mediaFile.file = new File(filePath);

                GalleryPagerAdapter adapter = menuHandler.activity.adapter;
                adapter.items.remove(mediaFile);

                mediaFile.file.delete();
                adapter.recycledViews.remove(mediaPreviewView);
                adapter.notifyDataSetChanged();
                // Setting the adapter again rebuilds every page after the removal.
                menuHandler.activity.viewPager.setAdapter(menuHandler.activity.adapter);
                if (menuHandler.activity.files.size() == 0) {
                    menuHandler.activity.finish();
                } else {
                    if (menuHandler.activity.files.size() == 1) {
                        menuHandler.activity.countText.setVisibility(View.GONE);
                    }
                    // Passes 1 and the remaining file count into file_count_format; with five
                    // files, one delete gives 1 and 4.
                    menuHandler.activity.countText.setText(menuHandler.activity.getResources().getString(R.string.file_count_format, 1, menuHandler.activity.files.size()));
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
