/*
 * Builds a horizontal strip of nine decoration stickers and hands them to a StickerAdapter, with
 * the fragment itself passed as the adapter's SelectionListener. A new list and adapter are
 * created on each onCreateView call.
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

public class DecoStickerFragment extends Fragment implements StickerAdapter.SelectionListener {
    public RecyclerView recyclerView;
    /**
     * List order is display order: index 0 is deco1 and index 8, the last, is deco10.
     */
    public ArrayList<StickerItem> stickers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout params; the fragment system
        // attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_sticker_recyclerview, container, false);
        this.recyclerView = rootView.findViewById(R.id.recyclerSticker);
        // Items are not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.stickers = new ArrayList<>();
        this.stickers.add(new StickerItem(R.drawable.deco1));
        this.stickers.add(new StickerItem(R.drawable.deco2));
        this.stickers.add(new StickerItem(R.drawable.deco3));
        this.stickers.add(new StickerItem(R.drawable.deco4));
        this.stickers.add(new StickerItem(R.drawable.deco5));
        this.stickers.add(new StickerItem(R.drawable.deco7));
        this.stickers.add(new StickerItem(R.drawable.deco8));
        this.stickers.add(new StickerItem(R.drawable.deco9));
        this.stickers.add(new StickerItem(R.drawable.deco10));
        // The adapter receives the list referenced by stickers, the host activity, and this
        // fragment as its selection listener.
        this.recyclerView.setAdapter(new StickerAdapter(this.stickers, getActivity(), this));
        return rootView;
    }
}
