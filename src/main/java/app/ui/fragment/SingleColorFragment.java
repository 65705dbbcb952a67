/*
 * Builds the single-colour text tab as an eight-column RecyclerView created in code, with no
 * layout file, backed by ColorAdapter.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.callback.ColorSelectListener;
import app.editor.ui.ColorAdapter;

/**
 * Tab "Single" of the text colour pager: one colour for the whole selected text.
 */
public class SingleColorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        // The hosting activity must implement ColorSelectListener, or this cast throws
        // ClassCastException when the view is created; it becomes the adapter's listener.
        recyclerView.setAdapter(new ColorAdapter(getActivity(), "", (ColorSelectListener) getActivity()));
        return recyclerView;
    }
}
