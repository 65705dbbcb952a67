/*
 * Gathers the media of two status folders into one two-column grid and reloads it on each resume
 * and on swipe-to-refresh. loadStatuses walks STATUS_FOLDERS in order, addMedia appends each
 * folder's supported files to a shared list, and the list goes to a new StatusAdapter. addMedia is
 * static and SavedFragment uses it as well.
 */
package app.seltalin.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerPageBinding;
import app.savedmedia.adapter.StatusAdapter;
import app.savedmedia.model.MediaItem;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Status tab: lists the images and videos of WhatsApp's status folders.
 */
public class StatusFragment extends Fragment {

    /** The classic folder and the one WhatsApp uses on newer Android versions. */
    public static final String[] STATUS_FOLDERS = new String[]{
            "/WhatsApp/Media/.Statuses",
            "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    };

    /**
     * Set in onCreateView, which runs before onResume calls loadStatuses.
     */
    public RecyclerPageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsappstatus, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Loading is synchronous, so the spinner stops right after the new list is set.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadStatuses();
            binding.swipeRefresh.setRefreshing(false);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStatuses();
    }

    public void loadStatuses() {
        ArrayList<MediaItem> items = new ArrayList<>();
        // Folders are appended one after the other and each is sorted on its own, so the list is
        // newest first within a folder but not across both: every file of the first folder comes
        // before any file of the second.
        for (String folder : STATUS_FOLDERS) {
            // A folder that does not exist adds nothing, so a device that has only one of the two
            // folders still fills the list.
            addMedia(new File(Environment.getExternalStorageDirectory() + folder), items);
        }
        binding.recyclerView.setAdapter(new StatusAdapter(items, getActivity()));
        // The placeholder shows only when neither folder gave a matching file.
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Adds the folder's videos (.mp4, type 0) and images (type 1), newest first; other files are skipped. */
    public static void addMedia(File folder, ArrayList<MediaItem> items) {
        // listFiles() returns null for a missing or unreadable folder, and the method then leaves
        // items unchanged.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        // Sorts by last-modified time, larger first, so files modified at 200 and 100 come out as
        // 200, 100.
        java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // Lower-casing makes the extension check case-insensitive, so CLIP.MP4 counts as a
            // video.
            String name = file.getName().toLowerCase();
            if (name.endsWith(".mp4")) {
                items.add(new MediaItem(file, 0));
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".webp")) {
                items.add(new MediaItem(file, 1));
            }
        }
    }
}
