/*
 * Lists stored download rows whose page_status is not 2 and sends accepted links to
 * DownloadingService. onActivityCreated registers a local receiver for "action_data_changed", sets
 * up the RecyclerView, and queues the content-provider query on DownloadQueue's executor. That
 * task builds the list with its header and, on first launch, the how-to row, then attaches the
 * adapter back on the UI thread. submitUrl and downloadFromUrl filter links by host before
 * starting the service. DownloadUrlReceiver posts removals onto handler, so broadcast-driven list
 * changes run on that handler's looper.
 */
package app.belrerex.ui;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.databinding.DataBindingUtil;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.services.service.DownloadingService;

import app.databinding.RecyclerBinding;
import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;
import app.download.queue.DownloadQueue;
import app.download.ui.listener.DownloadsAdapter;
import app.ui.popup.ShareUtils;
import util.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists pending downloads and starts DownloadingService for pasted links. The list
 * keeps a header item (type 1) at index 0. The how-to item (type 2) can sit at index 1 after a
 * toggle, or at the end after first launch.
 */
public class BelrerexFragment extends Fragment implements View.OnClickListener, DownloadsAdapter.ItemListener {
    /**
     * Read once in onActivityCreated; when not empty it goes to downloadFromUrl right after the
     * list load is queued.
     */
    public String initialUrl;
    public RecyclerBinding binding;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public DownloadsAdapter adapter;
    public List<DownloadItem> downloads;
    /**
     * Filled from resources at the end of onActivityCreated, after the load task has been queued.
     */
    public String leftTaskCountText;
    public RequestManager requestManager;
    public DownloadItem howToItem = null;
    public boolean urlSubmitted = false;
    public boolean hasHowToItem;
    public ProgressDialog progressDialog;
    public BroadcastReceiver downloadReceiver;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * DownloadUrlReceiver posts its work here.
     */
    public Handler handler = new Handler() {
    };

    /**
     * Hides the keyboard using the given view's window token, then rejects input with no
     * extractable URL with a toast. On success the extracted URL, not the raw input, goes to
     * downloadFromUrl, so the service receives the cleaned link. The isAdded guard avoids a null
     * activity after detach.
     */
    public void submitUrl(View view, String input) {
        if (isAdded()) {

            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            String url = AppPrefs.extractUrl(input);
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getActivity(), R.string.not_support_url, Toast.LENGTH_SHORT).show();
                return;
            }
            urlSubmitted = true;
            downloadFromUrl(url);
        }
    }

    /**
     * Flips the how-to row in or out. The same howToItem instance is reused, so
     * remove(Object) finds the one that was added. Requires downloads to be loaded and to hold at
     * least the header; otherwise add(1, ...) throws.
     */
    public void toggleHowToItem() {
        if (hasHowToItem) {
            hasHowToItem = false;
            downloads.remove(howToItem);
            adapter.notifyDataSetChanged();
            return;
        }
        hasHowToItem = true;
        if (howToItem == null) {
            howToItem = new DownloadItem();
            howToItem.viewType = 2;
        }
        downloads.add(1, howToItem);
        adapter.notifyDataSetChanged();
    }

    public final void downloadFromUrl(String input) {
        if (isAdded()) {
            boolean supported;
            String url = AppPrefs.extractUrl(input);
            if (url.contains("www.instagram.com")) {
                supported = true;
            } else {
                supported = false;
                for (String host : ShareUtils.knownHosts) {
                    if (url.contains(host)) {
                        supported = true;
                        break;
                    }
                }
            }
            if (supported) {
                if (isAdded()) {
                    getActivity().runOnUiThread(new ShowProgressDialogRunnable(this));
                }
                Intent intent = new Intent(getActivity(), DownloadingService.class);
                intent.setAction("request_video_url_action");
                intent.putExtra("extras_float_view", false);
                intent.putExtra("extras", input);
                getActivity().startService(intent);
                return;
            }
            Toast.makeText(getActivity(), R.string.not_support_url, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_belrerex, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The null check keeps a second onActivityCreated from registering a second receiver;
        // onDestroy unregisters it.
        if (isAdded() && this.downloadReceiver == null) {
            this.downloadReceiver = new DownloadUrlReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_data_changed");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.downloadReceiver, intentFilter);
        }
        this.requestManager = Glide.with(getActivity());
        this.recyclerView = binding.recyclerView;
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The query runs off the main thread. downloads stays null until this task assigns it, so
        // list methods called earlier find no list.
        DownloadQueue.instance.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Rows whose page_status equals 2 are left out; rows with any other status are
                // listed.
                Cursor cursor = PageRepository.INSTANCE.resolver.query(DownloadItem.CONTENT_URI, null, "page_status != ?",
                        new String[]{String.valueOf(2)}, null);
                ArrayList<DownloadItem> list = new ArrayList<>();
                // A null cursor yields an empty list that still gets the header below; finally
                // closes the cursor even if fromCursor throws.
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            list.add(DownloadItem.fromCursor(cursor));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // The list is assigned on the worker thread before the adapter is attached on the
                // UI thread.
                BelrerexFragment.this.downloads = list;
                DownloadItem headerItem = new DownloadItem();
                headerItem.viewType = 1;
                BelrerexFragment.this.downloads.add(0, headerItem);
                // Preferences are opened here if AppPrefs.prefs is still unset, so the
                // first_launch read below finds a preferences object.
                if (AppPrefs.prefs == null) {
                    AppPrefs.prefs = MyApp.instance.getSharedPreferences("shared_pfs", Context.MODE_MULTI_PROCESS);
                }
                // The flag defaults to false, so the first run appends the how-to item and then
                // records the flag. This happens only once per install. hasHowToItem is set so a
                // later toggle removes this same item.
                if (!AppPrefs.prefs.getBoolean("first_launch", false)) {
                    BelrerexFragment.this.hasHowToItem = true;
                    AppPrefs.markFirstLaunch();
                    BelrerexFragment.this.howToItem = new DownloadItem();
                    BelrerexFragment.this.howToItem.viewType = 2;
                    BelrerexFragment.this.downloads.add(BelrerexFragment.this.howToItem);
                }
                // If the fragment was detached while the query ran, getActivity would be null, so
                // the adapter is not attached.
                if (BelrerexFragment.this.isAdded()) {
                    BelrerexFragment.this.getActivity().runOnUiThread(new SetAdapterRunnable(BelrerexFragment.this));
                }
            }
        });
        // The initial link is sent at once, without waiting for the list load to finish.
        if (!TextUtils.isEmpty(this.initialUrl)) {
            downloadFromUrl(this.initialUrl);
        }
        this.leftTaskCountText = getResources().getString(R.string.downloading_left_task_count);
    }

    @Override
    public void onDestroy() {
        // Only a receiver registered in onActivityCreated is unregistered; the field is not
        // cleared afterward.
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.downloadReceiver);
        }
        super.onDestroy();
    }
}
