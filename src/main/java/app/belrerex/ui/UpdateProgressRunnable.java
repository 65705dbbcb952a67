package app.belrerex.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.download.cache.DownloadItem;
import app.ui.viewholder.ProgressViewHolder;

/**
 * Updates the progress row matching url. finishedCount is the count of finished parts, and
 * progress is the current part's percentage.
 */
public final class UpdateProgressRunnable implements Runnable {
    public final BelrerexFragment fragment;
    public final String url;
    public final int finishedCount;
    public final int progress;

    @Override
    public final void run() {
        DownloadItem item = new DownloadItem();
        item.url = url;
        List<DownloadItem> downloads = fragment.downloads;
        if (downloads != null) {
            int idx = downloads.indexOf(item);
            if (idx > -1) {
                DownloadItem listedItem = fragment.downloads.get(idx);
                RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(idx);
                if (holder != null && holder instanceof ProgressViewHolder) {
                    ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
                    viewHolder.numberProgress.setVisibility(View.VISIBLE);
                    // Shows the number of parts still left, for example count 4 and finishedCount 1
                    // gives 3.
                    viewHolder.taskInfoText.setText(String.format(fragment.leftTaskCountText, listedItem.count - finishedCount));
                    // Example: count 4, finishedCount 1, progress 50 gives (100 + 50) * 100 / 400 =
                    // 37. A count of 0 throws ArithmeticException.
                    int percent = (finishedCount * 100 + progress) * 100 / (listedItem.count * 100);
                    // The bar only moves forward and never past 100, so late or out-of-order
                    // updates are dropped.
                    if (percent >= viewHolder.numberProgress.getProgress() && percent <= 100) {
                        viewHolder.numberProgress.setProgress(percent);
                    }
                }
            }
        }
    }

    public UpdateProgressRunnable(BelrerexFragment fragment, String url, int finishedCount, int progress) {
        this.fragment = fragment;
        this.url = url;
        this.finishedCount = finishedCount;
        this.progress = progress;
    }


}
