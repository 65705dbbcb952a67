/*
 * Supplies ViewPager pages that preview media files, one MediaPreviewView for each MediaFile in
 * items. Views removed in destroyItem are queued in recycledViews, and instantiateItem reuses them
 * before it creates new ones. This keeps the view count close to the pages the pager holds alive
 * at once. Each page object is the view itself, and isViewFromObject compares the two by identity.
 */
package app.download.ui.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.floatwindow.MediaPreviewView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    public List<Activity_GalleryPager.MediaFile> items;

    public Context context;

    public LinkedList<MediaPreviewView> recycledViews;

    public GalleryPagerAdapter(Context context, List<Activity_GalleryPager.MediaFile> items) {
        this.items = items;
        this.recycledViews = new LinkedList<>();
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        MediaPreviewView mediaPreviewView = (MediaPreviewView) object;
        container.removeView(mediaPreviewView);
        this.recycledViews.addLast(mediaPreviewView);
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page keeps its position, so notifyDataSetChanged alone does not rebuild the pages.
        return POSITION_UNCHANGED;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Activity_GalleryPager.MediaFile mediaFile = this.items.get(position);
        // A reused view is taken from the front of the queue.
        MediaPreviewView mediaPreviewView = this.recycledViews.size() > 0 ? this.recycledViews.removeFirst() : new MediaPreviewView(this.context);
        mediaPreviewView.setTag(position);
        File file = mediaFile.file;
        // When the file is null, setMediaSource is skipped, so a recycled view keeps the source it
        // showed before.
        if (file != null) {
            mediaPreviewView.setMediaSource(file.getAbsolutePath());
        }
        container.addView(mediaPreviewView);
        return mediaPreviewView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
