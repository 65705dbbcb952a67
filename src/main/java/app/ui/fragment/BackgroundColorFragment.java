/*
 * Builds the plain-colour background tab as a six-column RecyclerView created in code, with no
 * layout file, backed by ColorBackgroundAdapter.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.callback.BackgroundSelectListener;
import app.editor.ui.ColorBackgroundAdapter;

/**
 * Tab "Color" of the background pager: plain colour backgrounds.
 */
public class BackgroundColorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        // The hosting activity must implement BackgroundSelectListener, or this cast throws
        // ClassCastException when the view is created; the activity is handed to the adapter as
        // its listener.
        recyclerView.setAdapter(new ColorBackgroundAdapter(getActivity(), "", (BackgroundSelectListener) getActivity()));
        return recyclerView;
    }
}
