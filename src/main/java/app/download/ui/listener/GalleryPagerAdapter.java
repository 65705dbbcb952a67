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

/**
 * Pages are MediaPreviewView instances that get reused.
 */
public class GalleryPagerAdapter extends PagerAdapter {

    public List<Activity_GalleryPager.MediaFile> items;

    public Context context;

    public LinkedList<MediaPreviewView> recycledViews;

    public GalleryPagerAdapter(Context context2, List<Activity_GalleryPager.MediaFile> list) {
        this.items = list;
        this.recycledViews = new LinkedList<>();
        this.context = context2;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Removed pages are queued for reuse and taken back first-in, first-out.
        MediaPreviewView mediaPreviewView = (MediaPreviewView) obj;
        viewGroup.removeView(mediaPreviewView);
        this.recycledViews.addLast(mediaPreviewView);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        // Every page keeps its position, so notifyDataSetChanged alone does not rebuild the pages.
        return POSITION_UNCHANGED;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Activity_GalleryPager.MediaFile mediaFile = this.items.get(i);
        MediaPreviewView mediaPreviewView = this.recycledViews.size() > 0 ? this.recycledViews.removeFirst() : new MediaPreviewView(this.context);
        // The tag records the page position.
        mediaPreviewView.setTag(Integer.valueOf(i));
        File file = mediaFile.file;
        if (file != null) {
            mediaPreviewView.setMediaSource(file.getAbsolutePath());
        }
        viewGroup.addView(mediaPreviewView);
        return mediaPreviewView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The page object is the view itself.
        return view == obj;
    }
}
