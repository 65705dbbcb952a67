/*
 * Shows one sticker category as a five-column RecyclerView created in code, taking the file list
 * and the category name from the fragment arguments.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ui.StickerAdapter;

/**
 * One sticker category of the config: its name comes under "category", its files under "List".
 */
public class StickerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // The fragment must be created with arguments that hold the keys "List" and "category";
        // with no arguments, getArguments() returns null and this line throws.
        recyclerView.setAdapter(new StickerAdapter(getActivity(), getArguments().getStringArrayList("List"), getArguments().getString("category")));
        return recyclerView;
    }
}
