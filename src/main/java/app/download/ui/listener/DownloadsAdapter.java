/*
 * Backs a list that mixes a url entry form, a how-to row and download rows, picking the layout
 * from each item's viewType. Download rows get a fan menu whose button index maps to a
 * DownloadMenuListener action. They show a progress bar while DownloadQueue still has the url
 * pending, and their thumbnails load through the shared Glide RequestManager. removeItem and
 * broadcastDataChanged are static so menu listeners can act on an adapter. Removal touches the
 * list and DownloadQueue, and on the queue's executor it also touches the stored page record.
 */
package app.download.ui.listener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bcgdv.asia.lib.fanmenu.FanMenuButtons;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import app.databinding.ItemVideoBinding;
import app.databinding.PlainBinding;
import app.databinding.UrlFormBinding;
import app.download.cache.DownloadItem;
import app.download.queue.DownloadQueue;
import app.belrerex.ui.BelrerexFragment;
import app.ui.viewholder.EmptyViewHolder;
import app.ui.viewholder.HomeViewHolder;
import app.ui.viewholder.ProgressViewHolder;

import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DownloadItem> items;
    public RequestManager requestManager;
    public Context context;
    public ItemListener listener;
    public Resources resources;
    /**
     * Format filled with item.count to give each download row's remaining-task text.
     */
    public String downloadingCountFormat;

    public DownloadsAdapter(RequestManager requestManager, List list, ItemListener itemListener) {
        this.items = list;
        this.requestManager = requestManager;
        this.context = MyApp.instance.getApplicationContext();
        this.listener = itemListener;
        this.resources = this.context.getResources();
        this.downloadingCountFormat = this.resources.getString(R.string.downloading_left_task_count);
    }

    /**
     * Takes the row out of the list only if indexOf finds it, which relies on DownloadItem
     * equality. The download is cancelled and its stored record deleted whether or not the row was
     * found. The deletion runs on DownloadQueue's executor, off the calling thread.
     */
    public static void removeItem(final DownloadsAdapter adapter, final DownloadItem item) {
        int index = adapter.items.indexOf(item);
        if (index > -1) {
            adapter.notifyItemRemoved(index);
            adapter.items.remove(index);
        }
        final DownloadQueue downloadQueue = DownloadQueue.instance;
        downloadQueue.cancel(item.url);
        // RemoveTaskRunnable deletes by item.url, the same key given to cancel.
        downloadQueue.executor.execute(new RemoveTaskRunnable(adapter, item));
    }

    /**
     * Sends an in-process broadcast with action action_data_changed and the url under
     * KEY_BEAN_PAGE_URL; LocalBroadcastManager delivers it only to receivers registered in this
     * app.
     */
    public static void broadcastDataChanged(DownloadsAdapter adapter, String pageUrl) {
        Intent intent = new Intent("action_data_changed");
        intent.putExtra("KEY_BEAN_PAGE_URL", pageUrl);
        LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own viewType decides which holder onCreateViewHolder creates for this position.
        return this.items.get(position).viewType;
    }

    /**
     * Binds by holder type. Download rows are reset on every bind because RecyclerView reuses
     * holders, and form rows may submit their url as soon as they are bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final DownloadItem item = this.items.get(position);
        if (viewHolder instanceof ProgressViewHolder) {
            final ProgressViewHolder progressViewHolder = (ProgressViewHolder) viewHolder;
            // A reused holder may still have its fan menu open from another item; toggling it here
            // closes it before the new item shows.
            if (progressViewHolder.fanMenu.getVisibility() == View.VISIBLE) {
                progressViewHolder.fanMenu.toggleShow();
            }
            progressViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressViewHolder.fanMenu.toggleShow();
                }
            });
            DownloadQueue downloadQueue = DownloadQueue.instance;
            String url = item.url;
            // Only urls still waiting in DownloadQueue.pendingUrls show the progress bar, and it
            // restarts at 0 on each bind.
            if (!TextUtils.isEmpty(url) && downloadQueue.pendingUrls.indexOf(url) > -1) {
                progressViewHolder.numberProgress.setProgress(0);
                progressViewHolder.numberProgress.setVisibility(View.VISIBLE);
            } else {
                progressViewHolder.numberProgress.setVisibility(View.GONE);
            }
            progressViewHolder.fanMenu.setOnFanButtonClickListener(new FanMenuButtons.OnFanClickListener() {
                @Override
                public void onFanButtonClicked(int index) {
                    // The listener captures the item bound now. Index 0 copies the link, 1 opens
                    // it, 2 retries, 3 copies the caption, and any other index copies title plus
                    // caption.
                    DownloadMenuListener actions = new DownloadMenuListener(DownloadsAdapter.this, item);
                    switch (index) {
                        case 0: actions.onCopyLink(); break;
                        case 1: actions.onOpenInInstagram(); break;
                        case 2: actions.onRetry(); break;
                        case 3: actions.onCopyCaption(); break;
                        default: actions.onCopyAll(); break;
                    }
                }
            });
            progressViewHolder.thumbnail.setOnClickListener(new ToggleDownloadListener(item, progressViewHolder));
            if (TextUtils.isEmpty(item.description)) {
                progressViewHolder.descriptionText.setVisibility(View.GONE);
            } else {
                progressViewHolder.descriptionText.setVisibility(View.VISIBLE);
                progressViewHolder.descriptionText.setText(item.description);
            }
            progressViewHolder.taskInfoText.setText(String.format(this.downloadingCountFormat, item.count));
            // Status 1 shows the footer; any other value hides it.
            progressViewHolder.footerView.setVisibility(item.status == 1 ? View.VISIBLE : View.GONE);
            // The thumbnail is center-cropped, requested at immediate priority and its source data
            // cached on disk. An OutOfMemoryError from the request is caught, so binding goes on
            // without the image.
            try {
                this.requestManager.load(item.thumbnailUrl).centerCrop().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).into(progressViewHolder.thumbnail);
            } catch (OutOfMemoryError e) {
                System.gc();
                System.gc();
                System.gc();
            }
            if (TextUtils.isEmpty(item.title)) {
                progressViewHolder.titleText.setVisibility(View.GONE);
            } else {
                progressViewHolder.titleText.setText(item.title);
                progressViewHolder.titleText.setVisibility(View.VISIBLE);
            }
            // Status 2 gives the row its finished look: the status icon is shown and opens the
            // folder via OpenFolderClickListener, while count, progress and menu icon are hidden.
            // The early return skips the lines below, which restore the unfinished look for reused
            // holders.
            if (item.status == 2) {
                progressViewHolder.statusIcon.setVisibility(View.VISIBLE);
                progressViewHolder.taskInfoText.setVisibility(View.GONE);
                progressViewHolder.numberProgress.setVisibility(View.GONE);
                progressViewHolder.icon.setVisibility(View.GONE);
                progressViewHolder.statusIcon.setOnClickListener(new OpenFolderClickListener(this, item));
                return;
            }
            progressViewHolder.statusIcon.setVisibility(View.GONE);
            progressViewHolder.icon.setVisibility(View.VISIBLE);
            progressViewHolder.taskInfoText.setVisibility(View.VISIBLE);
        } else if (viewHolder instanceof HomeViewHolder) {
            HomeViewHolder homeViewHolder = (HomeViewHolder) viewHolder;
            // Both form buttons get fresh listeners on each bind; SubmitClickListener receives
            // this holder.
            homeViewHolder.btnHowTo.setOnClickListener(new HowToClickListener(this));
            homeViewHolder.urlInput.setText(item.url);
            // A form row bound with a non-empty url submits it at once. The listener must be an
            // BelrerexFragment or the cast fails.
            if (!TextUtils.isEmpty(item.url) && this.listener != null) {
                ((BelrerexFragment) this.listener).submitUrl(homeViewHolder.urlInput, homeViewHolder.urlInput.getText().toString());
            }
            homeViewHolder.btnDownload.setOnClickListener(new SubmitClickListener(this, homeViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // viewType 1 inflates the url form and 2 the how-to row. Every other value inflates a
        // download row, so an unknown type still gets a ProgressViewHolder.
        if (viewType == 1) {
            UrlFormBinding homeBinding = DataBindingUtil.inflate(inflater, R.layout.insta_heading, viewGroup, false);
            return new HomeViewHolder(homeBinding);
        } else if (viewType == 2) {
            PlainBinding emptyBinding = DataBindingUtil.inflate(inflater, R.layout.insta_how_to_download, viewGroup, false);
            return new EmptyViewHolder(emptyBinding);
        } else {
            ItemVideoBinding progressBinding = DataBindingUtil.inflate(inflater, R.layout.insta_layout_download, viewGroup, false);
            return new ProgressViewHolder(progressBinding);
        }
    }

    /**
     * Declares no methods; it only types the listener handed to the constructor.
     */
    public interface ItemListener {
    }
}
