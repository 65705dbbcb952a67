/*
 * Builds a two-column grid of the images and videos in the save folder and reloads it on each
 * resume and on swipe-to-refresh. loadSaved reuses StatusFragment.addMedia, so this tab filters
 * and orders files the same way as the status tab, and it hands the result to a new
 * MyMediaAdapter.
 */
package app.seltalin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.SwipeRefreshBinding;
import app.permission.FileStorage;
import app.savedmedia.adapter.MyMediaAdapter;
import app.savedmedia.model.MediaItem;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Saved tab: lists the statuses saved into the app's saved-status folder.
 */
public class SavedFragment extends Fragment {

    public SwipeRefreshBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsappsaved, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Loading runs synchronously on the main thread, so by the time setRefreshing(false) runs
        // the new list is already set.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadSaved();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        return binding.getRoot();
    }

    /** Reloads on every resume, since the viewers save while this tab is alive. */
    @Override
    public void onResume() {
        super.onResume();
        loadSaved();
    }

    public void loadSaved() {
        ArrayList<MediaItem> items = new ArrayList<>();
        // The path returned by FileStorage.createSaveDirectory is listed; if it cannot be listed,
        // items stays empty.
        StatusFragment.addMedia(new File(FileStorage.createSaveDirectory(getActivity())), items);
        // A new adapter replaces the old one on every load instead of updating it.
        binding.recyclerView.setAdapter(new MyMediaAdapter(items, getActivity()));
        // An empty list shows the placeholder, and GONE gives its space back to the grid.
        binding.emptyViewLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
