/*
 * Shows seven Christmas stickers in a horizontal strip. onCreateView inflates the shared sticker
 * layout, builds a list of drawable IDs, keeps it in stickers and gives that same list to a
 * StickerAdapter, whose cells add the tapped sticker to the photo editor.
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

import app.model.StickerItem;

import java.util.ArrayList;

public class ChristmasStickerFragment extends Fragment
        implements StickerAdapter.SelectionListener {

    /**
     * Set in onCreateView, so it is null before the view exists.
     */
    public RecyclerView recyclerView;

    public ArrayList<StickerItem> stickers;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_sticker_recyclerview, viewGroup, false);
        recyclerView = rootView.findViewById(R.id.recyclerSticker);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Insertion order is on-screen order, because the adapter reads this list by position.
        ArrayList<StickerItem> arrayList = new ArrayList<>();

        arrayList.add(new StickerItem(R.drawable.noel1));
        arrayList.add(new StickerItem(R.drawable.noel2));
        arrayList.add(new StickerItem(R.drawable.noel3));
        arrayList.add(new StickerItem(R.drawable.noel4));
        arrayList.add(new StickerItem(R.drawable.noel5));
        arrayList.add(new StickerItem(R.drawable.noel6));
        arrayList.add(new StickerItem(R.drawable.noel7));

        // The field and the adapter hold the same list object, not copies.
        stickers = arrayList;
        recyclerView.setAdapter(new StickerAdapter(arrayList, getActivity(), this));

        return rootView;
    }
}
