package app.belrerex.ui;

import android.database.Cursor;

import java.util.ArrayList;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;

/**
 * Loads every page whose page_status is 2 from the provider. UI changes are posted back through
 * runOnUiThread.
 */
public final class LoadPagesRunnable implements Runnable {
    public final HistoryFragment fragment;

    @Override
    public final void run() {
        Cursor c2 = PageRepository.INSTANCE.resolver.query(DownloadItem.CONTENT_URI, null, "page_status = ?", new String[]{String.valueOf(2)}, null);
        ArrayList<DownloadItem> items = new ArrayList<>();
        if (c2 != null) {
            try {
                // Items keep the provider's row order, because no sort order is passed.
                while (c2.moveToNext()) {
                    items.add(DownloadItem.fromCursor(c2));
                }
            } finally {
                // The cursor is closed even if building an item throws.
                c2.close();
            }
        }
        fragment.downloads = items;
        if (items.size() > 0) {
            if (fragment.isAdded()) {
                fragment.getActivity().runOnUiThread(new ShowListRunnable(fragment));
            }
        } else if (fragment.isAdded()) {
            fragment.getActivity().runOnUiThread(new ShowEmptyViewRunnable(fragment));
        }
    }

    public LoadPagesRunnable(HistoryFragment fragment) {
        this.fragment = fragment;
    }


}
