package app.belrerex.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.download.cache.DownloadItem;
import app.ui.viewholder.ProgressViewHolder;

/**
 * Updates the progress row matching url. position is the count of finished parts, and progress is
 * the current part's percentage.
 */
public final class UpdateProgressRunnable implements Runnable {
    public final BelrerexFragment fragment;
    public final String url;
    public final int position;
    public final int progress;

    @Override
    public final void run() {
        DownloadItem item = new DownloadItem();
        item.url = url;
        List<DownloadItem> downloads = fragment.downloads;
        if (downloads != null) {
            int idx = downloads.indexOf(item);
            if (idx > -1) {
                DownloadItem selectedItem = fragment.downloads.get(idx);
                RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(idx);
                if (holder != null && holder instanceof ProgressViewHolder) {
                    ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
                    viewHolder.numberProgress.setVisibility(View.VISIBLE);
                    // Shows the number of parts still left, for example total 4 and position 1
                    // gives 3.
                    viewHolder.sizeText.setText(String.format(fragment.leftTaskCountText, selectedItem.count - position));
                    // Example: total 4, position 1, progress 50 gives (100 + 50) * 100 / 400 = 37.
                    // A total of 0 throws ArithmeticException.
                    int platformProgress = (position * 100 + progress) * 100 / (selectedItem.count * 100);
                    // The bar only moves forward and never past 100, so late or out-of-order
                    // updates are dropped.
                    if (platformProgress >= viewHolder.numberProgress.getProgress() && platformProgress <= 100) {
                        viewHolder.numberProgress.setProgress(platformProgress);
                    }
                }
            }
        }
    }

    public UpdateProgressRunnable(BelrerexFragment fragment, String url, int position, int progress) {
        this.fragment = fragment;
        this.url = url;
        this.position = position;
        this.progress = progress;
    }


}
