/*
 * Opens the source post of the viewed gallery folder in the Instagram app. The holder's activity
 * folderPath is resolved to a DownloadItem through PageRepository, and its url is handed to
 * ShareUtils.openInInstagram.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;

public final class OpenSourceClickListener implements View.OnClickListener {
    public final GalleryMenuListener holder;
    public final PopupWindow popup;

    @Override
    public final void onClick(View view) {
        if (holder != null) {
            // Looks up the download by the activity's folderPath. No record means nothing opens, but
            // the popup still closes.
            DownloadItem downloadItem = PageRepository.INSTANCE.getByHome(((Activity_GalleryPager.MenuHandler) holder).activity.folderPath);
            if (downloadItem != null) {
                // openInInstagram catches ActivityNotFoundException, so on a device without the
                // app nothing opens.
                ShareUtils.openInInstagram(downloadItem.url);
            }
        }
        popup.dismiss();
    }

    public OpenSourceClickListener(GalleryMenuListener holder, PopupWindow popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
