/*
 * Binds DownloadingService in onCreate and registers serviceCallback once the connection delivers
 * an IDownloadService. The callback then edits the Downloading tab's list and reloads the History
 * tab as pages start, fail or finish. pagerAdapter owns both tab fragments, and either can still
 * be null, so every path checks for them first. The selection bar drives selection mode on
 * History: select all, remove selected, and endSelection, which restores the tab header. onDestroy
 * unregisters the callback before unbinding.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.services.service.DownloadingService;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import app.belrerex.ui.BelrerexFragment;
import app.belrerex.ui.HistoryFragment;
import app.databinding.AppBarBinding;
import app.download.IDownloadCallback;
import app.download.IDownloadService;
import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;
import app.download.cache.DeletePageTask;
import app.download.queue.DownloadQueue;
import app.download.ui.listener.DownloadPagerAdapter;
import app.download.ui.listener.HistoryAdapter;
import app.download.ui.state.BannerAdListener;
import app.permission.PermissionActivity;
import app.ui.popup.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Insta saver screen: a Downloading tab and a History tab over the pages that the
 * DownloadingService fetches, and a banner. It follows the service through IDownloadCallback.
 */
public class Activity_Belrerex extends PermissionActivity implements HistoryAdapter.Callback, HistoryAdapter.SelectionModeHost {
    /**
     * Data-binding root of activity_belrerex. It gives the pager, the tabs, the buttons and the
     * banner slot.
     */
    public AppBarBinding binding;
    public DownloadPagerAdapter pagerAdapter;
    public View advertiseText;
    public View bannerView;
    public View headerView;
    public View emptyView;
    public View selectionBar;
    /**
     * Null until onServiceConnected runs, and null again after a disconnect.
     */
    public IDownloadService downloadService;

    /**
     * Each method looks up pagerAdapter.downloadFragment afresh, because the tab fragment may not
     * exist yet or may have been replaced.
     */
    public IDownloadCallback.CallbackStub serviceCallback = new IDownloadCallback.CallbackStub() {
        @Override
        public void onDownloadStart(String url) {
            BelrerexFragment fragment = pagerAdapter.downloadFragment;
            if (fragment == null || fragment.downloads == null) {
                return;
            }
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // A url already in the list is not added twice. A new item goes in at index 1, which
            // leaves position 0 in place and needs the list to hold at least one entry.
            DownloadItem item = PageRepository.INSTANCE.getByUrl(url);
            if (item != null && fragment.downloads.indexOf(item) < 0) {
                fragment.downloads.add(1, item);
                fragment.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDownloadProgress(String url, int progress, int total) {
        }

        @Override
        public void onDownloadComplete(String url) {
            HistoryFragment history = pagerAdapter.historyFragment;
            // History reloads only while attached, so a tab that was never shown or was torn down
            // is skipped.
            if (url != null && history != null && history.isAdded()) {
                history.loadHistory();
            }
            BelrerexFragment fragment = pagerAdapter.downloadFragment;
            // The item carries only the url and is used as the search key, so remove finds the
            // listed entry only as far as DownloadItem's equals matches on that url.
            DownloadItem probe = new DownloadItem();
            probe.url = url;
            if (url != null && fragment != null && fragment.downloads != null && fragment.downloads.remove(probe)) {
                fragment.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDownloadFailed(String url) {
            BelrerexFragment fragment = pagerAdapter.downloadFragment;
            if (fragment == null || fragment.downloads == null) {
                return;
            }
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            DownloadItem probe = new DownloadItem();
            probe.url = url;
            int index = fragment.downloads.indexOf(probe);
            // A failure for a page that never reached this list first adds it through
            // onDownloadStart, then searches again so the row can still be marked.
            if (index < 0) {
                onDownloadStart(url);
                index = fragment.downloads.indexOf(probe);
            }
            if (index > -1) {
                // Sets status to 1 and redraws only that row instead of the whole list.
                fragment.downloads.get(index).status = 1;
                fragment.adapter.notifyItemChanged(index);
            }
        }
    };

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder == null) {
                return;
            }
            // queryLocalInterface returns the service object itself when the binder lives in this
            // process. Otherwise it returns null, and the proxy wraps the binder for cross-process
            // calls.
            downloadService = (IDownloadService) binder.queryLocalInterface("com.brarinex.creative.name.shadow.nameart.editor.instastatus.IDownloadBinder");
            if (downloadService == null) {
                downloadService = new IDownloadService.DownloadServiceStub.DownloadServiceProxy(binder);
            }
            try {
                // After this the service's broadcasts reach this screen. Before it, no start, fail
                // or done events arrive.
                downloadService.registerCallback(serviceCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that onDestroy does not try to unregister through a dead connection.
            downloadService = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_belrerex);
        // The launching intent's "extras" string goes to the pager adapter along with the fragment
        // manager.
        pagerAdapter = new DownloadPagerAdapter(getSupportFragmentManager(), getIntent().getStringExtra("extras"));
        binding.mainBinding.pagerBinding.viewPager.setAdapter(pagerAdapter);
        binding.mainBinding.slidindgTabs.setupWithViewPager(binding.mainBinding.pagerBinding.viewPager);
        // Hidden while selection mode is on. endSelection makes it visible again.
        headerView = binding.mainBinding.slidindgTabs;
        selectionBar = findViewById(R.id.selection_bar);
        binding.mainBinding.imageBack.setOnClickListener(v -> onBackPressed());
        binding.mainBinding.insIcon.setOnClickListener(v -> ShareUtils.openInInstagram("https://www.instagram.com/"));
        findViewById(R.id.select_all).setOnClickListener(v -> selectAll());
        findViewById(R.id.remove_selected).setOnClickListener(v -> removeSelected());

        advertiseText = binding.tvAdvertise;
        bannerView = binding.rnlGoogleBanner;
        // The banner unit ids come from JSON kept in shared preferences, which Gson parses into
        // ResorceConfig. Only the first id in the list is used.
        List<String> bannerIds = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_banner_list();
        AdView adView = new AdView(this);
        adView.setAdUnitId(bannerIds.get(0));
        // Clears the slot first so that it holds exactly one ad view.
        binding.rnlGoogleBanner.removeAllViews();
        binding.rnlGoogleBanner.addView(adView);
        // Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives
        // about 392.7, cut to 392 for the adaptive banner size.
        float width = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) width));
        adView.setAdListener(new BannerAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        // BIND_AUTO_CREATE starts the service if it is not running. downloadService is set later,
        // in onServiceConnected, not by this call.
        bindService(new Intent(this, DownloadingService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Runs for every fragment attached to this activity, so a HistoryFragment recreated by the
        // fragment manager also gets this activity as its callback.
        if (fragment instanceof HistoryFragment) {
            ((HistoryFragment) fragment).callback = this;
        }
    }

    public HistoryAdapter historyAdapter() {
        HistoryFragment history = pagerAdapter.historyFragment;
        // Null while the History tab has not been created, and every caller then does nothing.
        return history == null ? null : history.adapter;
    }

    public void selectAll() {
        HistoryAdapter adapter = historyAdapter();
        if (adapter != null) {
            adapter.selectedItems.addAll(adapter.items);
            adapter.notifyDataSetChanged();
        }
    }

    /** Removes the selected posts with their files, then leaves selection mode. */
    public void removeSelected() {
        // history is non-null whenever adapter is, because adapter comes from the same fragment.
        HistoryFragment history = pagerAdapter.historyFragment;
        HistoryAdapter adapter = historyAdapter();
        if (adapter == null) {
            return;
        }
        emptyView = history.emptyView;
        // Loops over a snapshot so it does not depend on the live selection, which endSelection
        // clears right after.
        for (DownloadItem item : new ArrayList<>(adapter.selectedItems)) {
            // Each page is deleted by DeletePageTask on the queue's executor, off this thread. The
            // fragment's handler gets one what-0 message per item, and a single what-1 message
            // after all of them. One handler processes its messages in order, so what 1 comes
            // last.
            DownloadQueue.instance.executor.execute(new DeletePageTask(PageRepository.INSTANCE, item.url));
            history.handler.sendMessage(Message.obtain(history.handler, 0, item));
        }
        history.handler.sendEmptyMessage(1);
        // Leaves selection mode at once, without waiting for the deletions queued above.
        endSelection();
    }

    public void endSelection() {
        HistoryAdapter adapter = historyAdapter();
        if (adapter != null) {
            adapter.selectionMode = false;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
        }
        headerView.setVisibility(View.VISIBLE);
        selectionBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // While the selection bar shows, back only ends selection. A second back press leaves the
        // screen.
        if (selectionBar.getVisibility() == View.VISIBLE) {
            endSelection();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Unregisters before unbinding so the service stops broadcasting to this destroyed screen.
        // When no connection was ever made, this is skipped.
        if (downloadService != null) {
            try {
                downloadService.unregisterCallback(serviceCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        unbindService(connection);
        super.onDestroy();
    }
}
