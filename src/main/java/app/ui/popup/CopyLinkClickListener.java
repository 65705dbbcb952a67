/*
 * Copies the source link of the gallery folder being viewed. The holder is cast to
 * Activity_GalleryPager.MenuHandler, and its activity's folderPath is looked up in PageRepository.
 * A found item's url goes to ShareUtils.copyToClipboard. The popup is dismissed whether or not
 * anything was copied.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;

public final class CopyLinkClickListener implements View.OnClickListener {
    public final GalleryMenuListener holder;
    public final PopupWindow popup;

    @Override
    public final void onClick(View view) {
        if (holder != null) {
            DownloadItem downloadItem = PageRepository.INSTANCE.getByHome(((Activity_GalleryPager.MenuHandler) holder).activity.folderPath);
            if (downloadItem != null) {
                ShareUtils.copyToClipboard(downloadItem.url);
            }
        }
        popup.dismiss();
    }

    public CopyLinkClickListener(GalleryMenuListener holder, PopupWindow popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
