/*
 * Shows DownloadItem rows in a two-column grid and keeps them in step with deletions. loadHistory
 * registers a local receiver for "action_data_changed" once and queues a LoadPagesRunnable on
 * DownloadQueue's executor. It runs from onActivityCreated and again on every onResume.
 * HistoryUrlReceiver posts removals onto handler. Its messages also drop the same item from
 * BelrerexFragment's list and show the activity's empty view when nothing is left.
 */
package app.belrerex.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.databinding.DataBindingUtil;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;

import app.databinding.VideoHistoryBinding;
import app.download.cache.DownloadItem;
import app.download.queue.DownloadQueue;
import app.download.ui.listener.HistoryAdapter;

import java.util.List;

public class HistoryFragment extends Fragment {
    /**
     * Bound from the binding in onActivityCreated; ShowEmptyViewRunnable shows it and hides
     * recyclerView.
     */
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public List<DownloadItem> downloads;
    public HistoryAdapter adapter;
    public VideoHistoryBinding binding;
    /**
     * Must be an Activity_Belrerex when set, because handler casts it. While null, the update to
     * BelrerexFragment's list and the activity's empty view are both skipped.
     */
    public HistoryAdapter.Callback callback;
    public BroadcastReceiver receiver;

    /**
     * what 0 carries a DownloadItem in obj. It removes that item from this list and also from
     * BelrerexFragment's list. what 1 clears the selection and, if nothing is left, resets
     * the adapter and shows the empty view.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                DownloadItem downloadItem = (DownloadItem) message.obj;
                if (callback != null) {
                    // callback must be an Activity_Belrerex; any other Callback
                    // implementation throws ClassCastException here.
                    BelrerexFragment fragment = ((Activity_Belrerex) callback).pagerAdapter.downloadFragment;
                    if (fragment != null) {
                        // indexOf matches by equals, so only the first equal item is reported and
                        // removed. The index is found once and used for both notify and remove.
                        int index = fragment.downloads.indexOf(downloadItem);
                        if (index > -1) {
                            fragment.adapter.notifyItemRemoved(index);
                            fragment.downloads.remove(index);
                        }
                    }
                }
                // Removal from this list runs whether or not callback or the other fragment is
                // present.
                int index = downloads.indexOf(downloadItem);
                if (index > -1) {
                    adapter.notifyItemRemoved(index);
                    downloads.remove(index);
                }
            } else if (message.what == 1) {
                // Selection is cleared on every what 1 message, not only when the list is empty.
                adapter.selectedItems.clear();
                if (downloads.size() == 0) {
                    adapter.selectionMode = false;
                    adapter.selectedItems.clear();
                    // Reports every adapter item as removed, counting adapter.items rather than
                    // downloads, which is already empty here.
                    adapter.notifyItemRangeRemoved(0, adapter.items.size());
                    // Uses the activity's empty view, not this fragment's emptyView field.
                    if (callback != null) {
                        ((Activity_Belrerex) callback).emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    public final void loadHistory() {
        // The null check stops repeated calls from onResume from stacking registrations; the load
        // task is still queued on every call.
        if (isAdded() && this.receiver == null) {
            this.receiver = new HistoryUrlReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_data_changed");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.receiver, intentFilter);
        }
        DownloadQueue.instance.executor.execute(new LoadPagesRunnable(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        this.recyclerView = binding.videoHistoryList;
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A change animation would fade a tapped row back to full alpha in selection mode.
        ((SimpleItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two columns per row.
        this.layoutManager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.emptyView = binding.emptyViewLayout;
        this.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int childCount = HistoryFragment.this.layoutManager.getChildCount();
                    HistoryFragment.this.layoutManager.getItemCount();
                    int visiblePosition = HistoryFragment.this.layoutManager.findFirstVisibleItemPosition();
                    HistoryFragment.this.layoutManager.findLastVisibleItemPosition();
                    if (visiblePosition >= 2) {
                        int i = 0;
                        while (i < childCount) {
                            View child = HistoryFragment.this.recyclerView.getChildAt(i);
                            if (child != null) {
                                DownloadItem downloadItem = (DownloadItem) child.getTag();
                            }
                            i++;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // First load. onResume follows onActivityCreated and calls loadHistory again, so on first
        // start two loads are queued.
        loadHistory();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_instahistory, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (this.receiver != null) {
            // Only a receiver registered by loadHistory is unregistered; the field is not cleared
            // afterward.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume queues a new load on the executor.
        loadHistory();
    }
}
