/*
 * Lists download records. A tap either toggles the item in selection mode or opens its folder, and
 * restarts the download when the folder is missing or empty. An interstitial ad is loaded at
 * construction and again after each use. When one is ready, a tap stores the row's position in
 * pendingPosition and shows the ad, and InterstitialCallback opens that folder once the ad closes
 * or fails to show. selectedItems and selectionMode are shared with SelectionModeListener, which
 * is attached for long presses.
 */
package app.download.ui.listener;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import app.common.util.DownloadUtils;
import app.databinding.ItemVideoBinding;
import app.databinding.ProgressCardBinding;
import app.download.cache.DatabaseHelper;
import app.download.cache.DownloadItem;
import app.ui.viewholder.ProgressViewHolder;

import java.io.File;
import java.util.HashSet;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public List<DownloadItem> items;
    public RequestManager requestManager;
    public HashSet<DownloadItem> selectedItems;
    public boolean selectionMode;
    public Activity activity;
    public InterstitialAd interstitialAd;
    public Context context;
    public List<String> adUnitIds;
    /**
     * Picks between the two row layouts in onCreateViewHolder.
     */
    public boolean showDownloadButtons = false;
    public boolean adsEnabled = false;
    /**
     * Read by InterstitialCallback to find, in items, the folder to open after the ad.
     */
    public int pendingPosition;
    public SelectionModeHost selectionHost;

    /**
     * Creates the DatabaseHelper singleton if absent, then reads the interstitial unit ids from a
     * JSON config in shared preferences via Gson. activity is assigned before loadInterstitial
     * because the ad load uses it.
     */
    public HistoryAdapter(Activity activity, List<DownloadItem> downloadItems, boolean showDownloadButtons) {
        this.items = downloadItems;
        this.requestManager = Glide.with(MyApp.instance.getApplicationContext());
        this.showDownloadButtons = showDownloadButtons;
        if (DatabaseHelper.instance == null) {
            DatabaseHelper.instance = new DatabaseHelper(MyApp.instance.getApplicationContext());
        }
        this.context = MyApp.instance.getApplicationContext();
        this.selectedItems = new HashSet<>();
        this.activity = activity;
        String defaultConfig = "";
        List<String> interstitialIds = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", defaultConfig), ResorceConfig.class).getAdmob_initersial_list();
        this.adUnitIds = interstitialIds;
        loadInterstitial();
    }

    @Override
    public int getItemCount() {
        // items must be non-null; no null check is made here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final DownloadItem item = items.get(position);
        // The row view carries its item as a tag.
        viewHolder.itemView.setTag(item);
        if (viewHolder instanceof ProgressViewHolder) {
            final ProgressViewHolder progressViewHolder =(ProgressViewHolder) viewHolder;
            progressViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In selection mode a tap toggles membership: remove returns false when the
                    // item was not selected, and then it is added. Only this position is rebound,
                    // which refreshes its alpha.
                    if (selectionMode) {
                        if (!selectedItems.remove(item)) {
                            selectedItems.add(item);
                        }
                        notifyItemChanged(position);
                        return;
                    }
                    // pageHome is treated as a folder. If it exists and holds at least one entry,
                    // it is opened, after the ad when one is loaded. If it is missing, or
                    // listFiles gives null or an empty array, the download for item.url is
                    // restarted and status set to 0.
                    File file = new File(item.pageHome);
                    if (file.exists()) {
                        if(file.listFiles()!=null && file.listFiles().length>0) {
                            InterstitialAd ad = HistoryAdapter.this.interstitialAd;
                            if (ad != null) {
                                // the folder is opened once the ad is closed
                                HistoryAdapter.this.pendingPosition = position;
                                ad.show(HistoryAdapter.this.activity);
                            } else {
                                DownloadUtils.openDownloadFolder(item.pageHome);
                            }
                        }else {
                            Toast.makeText(HistoryAdapter.this.context, R.string.download_result_start, Toast.LENGTH_SHORT).show();
                            progressViewHolder.circleProgress.setVisibility(View.GONE);
                            item.status = 0;
                            DownloadUtils.startDownload(item.url);
                        }
                    } else {
                        Toast.makeText(HistoryAdapter.this.context, R.string.download_result_start, Toast.LENGTH_SHORT).show();
                        progressViewHolder.circleProgress.setVisibility(View.GONE);
                        item.status = 0;
                        DownloadUtils.startDownload(item.url);
                    }
                }
            });
            progressViewHolder.itemView.setOnLongClickListener(new SelectionModeListener(this));
            progressViewHolder.thumbnail.setOnLongClickListener(new SelectionModeListener(this));
            // In selection mode unselected rows are dimmed to half opacity; outside it every row
            // is fully opaque.
            progressViewHolder.itemView.setAlpha(selectionMode && !selectedItems.contains(item) ? 0.5f : 1f);
            if (item.status == 0) {
                progressViewHolder.circleProgress.setVisibility(View.GONE);
            } else {
                progressViewHolder.circleProgress.setVisibility(View.GONE);
            }
            progressViewHolder.titleText.setText(item.title);
            // Status 1 shows the footer, any other status hides it.
            boolean showFooter = item.status == 1;
            if (showFooter) {
                progressViewHolder.footerView.setVisibility(View.VISIBLE);
            } else {
                progressViewHolder.footerView.setVisibility(View.GONE);
            }

            requestManager.load(item.thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.IMMEDIATE).into(progressViewHolder.thumbnail);
            // The cancel view removes this item, and the status icon runs OptionsClickListener for
            // it.
            progressViewHolder.cancelView.setOnClickListener(new RemoveItemClickListener(this, item));
            if (TextUtils.isEmpty(item.description)) {
                progressViewHolder.descriptionText.setVisibility(View.GONE);
            } else {
                progressViewHolder.descriptionText.setVisibility(View.VISIBLE);
                progressViewHolder.descriptionText.setText(item.description);
            }
            progressViewHolder.statusIcon.setOnClickListener(new OptionsClickListener(this, item, progressViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProgressViewHolder historyViewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Both layouts are wrapped in ProgressViewHolder, so onBindViewHolder takes the same
        // branch for either.
        if (this.showDownloadButtons) {
            ItemVideoBinding mediaBinding = DataBindingUtil.inflate(inflater, R.layout.insta_layout_download, viewGroup, false);
            historyViewHolder = new ProgressViewHolder(mediaBinding);
        } else {
            ProgressCardBinding progressBinding = DataBindingUtil.inflate(inflater, R.layout.instaitem_history, viewGroup, false);
            historyViewHolder = new ProgressViewHolder(progressBinding);
        }
        return historyViewHolder;
    }

    /**
     * Loads an interstitial using the fourth entry of adUnitIds, so the list needs at least four
     * ids. On failure it starts another load right away. On success it attaches an
     * InterstitialCallback so closing the ad opens the pending folder and loads the next one.
     */
    public final void loadInterstitial() {
        InterstitialAd.load(activity, adUnitIds.get(3), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // With the field null, taps open the folder directly until a new ad loads.
                interstitialAd = null;
                loadInterstitial();
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback(HistoryAdapter.this));
            }
        });
    }

    /**
     * Declares no methods.
     */
    public interface Callback {
    }

    /**
     * Declares no methods.
     */
    public interface SelectionModeHost {
    }

    /**
     * Implemented by DownloadMenuListener and HistoryMenuListener, one instance per row.
     */
    public interface MenuActions {
        void onCopyLink();

        void onOpenInInstagram();

        void onRetry();

        void onCopyCaption();

        void onCopyAll();
    }
}
