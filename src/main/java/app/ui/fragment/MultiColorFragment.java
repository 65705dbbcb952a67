/*
 * Builds the multicolour text tab as a four-column RecyclerView created in code, with no layout
 * file, backed by MulticolorAdapter.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.callback.ColorPickListener;
import app.editor.callback.RefreshListener;
import app.editor.ui.MulticolorAdapter;

/**
 * Tab "Multiple" of the text colour pager: the multicolour sets of the config.
 */
public class MultiColorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The hosting activity must implement both ColorPickListener and RefreshListener, or one
        // of the casts throws ClassCastException when the view is created; it is passed to the
        // adapter in both roles.
        recyclerView.setAdapter(new MulticolorAdapter(getActivity(), "", (ColorPickListener) getActivity(), (RefreshListener) getActivity()));
        return recyclerView;
    }
}
