/*
 * Builds a horizontal row of eleven firework stickers and passes them to a StickerAdapter, with
 * the fragment itself registered as SelectionListener. A fresh list and adapter are made on each
 * onCreateView.
 */
package app.sticker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import java.util.ArrayList;

import app.model.StickerItem;

public class FireworkStickerFragment extends Fragment implements StickerAdapter.SelectionListener {
    public RecyclerView recyclerView;
    /**
     * Holds the items in display order: index 0 is firework1 and index 10 is firework11.
     */
    public ArrayList<StickerItem> stickers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed for layout params only; attachToRoot false leaves attaching the
        // view to the fragment system.
        View rootView = inflater.inflate(R.layout.fragment_sticker_recyclerview, container, false);
        this.recyclerView = rootView.findViewById(R.id.recyclerSticker);
        // false keeps add order left to right instead of reversing it.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.stickers = new ArrayList<>();
        this.stickers.add(new StickerItem(R.drawable.firework1));
        this.stickers.add(new StickerItem(R.drawable.firework2));
        this.stickers.add(new StickerItem(R.drawable.firework3));
        this.stickers.add(new StickerItem(R.drawable.firework4));
        this.stickers.add(new StickerItem(R.drawable.firework5));
        this.stickers.add(new StickerItem(R.drawable.firework6));
        this.stickers.add(new StickerItem(R.drawable.firework7));
        this.stickers.add(new StickerItem(R.drawable.firework8));
        this.stickers.add(new StickerItem(R.drawable.firework9));
        this.stickers.add(new StickerItem(R.drawable.firework10));
        this.stickers.add(new StickerItem(R.drawable.firework11));
        // The adapter gets this list, the host activity, and this fragment as the listener it
        // reports selections to.
        this.recyclerView.setAdapter(new StickerAdapter(this.stickers, getActivity(), this));
        return rootView;
    }
}
