/*
 * Shows a two-column grid of the image files in one folder under the app's folder on external
 * storage, rebuilt on each resume so newly saved creations appear. onCreateView only inflates and
 * sets up the RecyclerView. onResume resolves the folder through folderName(), filters and sorts
 * its files into Creationmodel items, and sets a new CreationAdapter.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ui.CreationAdapter;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.Creationmodel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * NameArt tab of My Creations: the PNG/JPG files that the name art editor saved, newest first.
 */
public class NamartAlbumFragment extends Fragment {

    public RecyclerView recyclerView;

    /** Folder under the app folder that this tab lists. */
    public int folderName() {
        // Returns a string resource id, which onResume resolves with getString, not the folder
        // name itself.
        return R.string.namart_directory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of this layout must be a RecyclerView, or this cast fails.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_album, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The path is the external storage root, then the app_name string, then the folder string,
        // joined with the platform separator.
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator + getString(folderName()));
        ArrayList<Creationmodel> list = new ArrayList<>();
        // listFiles() is null when the folder is missing or unreadable; the empty list is still
        // set below, so the grid is cleared.
        File[] files = folder.listFiles();
        if (files != null) {
            // Sorts by last-modified time, newest first.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // The name is lower-cased, so .PNG and .Jpg also pass; files with any other
                // extension are skipped.
                if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                    list.add(new Creationmodel().setFile(file));
                }
            }
        }
        recyclerView.setAdapter(new CreationAdapter(list, getActivity()));
    }
}
