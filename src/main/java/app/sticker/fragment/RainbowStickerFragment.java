/*
 * Shows twenty rainbow stickers, rainbow01 to rainbow20, in a horizontal strip. onCreateView
 * inflates the shared sticker layout, builds the list, stores it in stickers and gives the same
 * list to a StickerAdapter that adds tapped stickers to the photo editor.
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

public class RainbowStickerFragment extends Fragment
        implements StickerAdapter.SelectionListener {

    /**
     * Null until onCreateView runs; it is reassigned each time the view is recreated.
     */
    public RecyclerView recyclerView;

    /**
     * Replaced by a fresh 20-entry list on every onCreateView call rather than appended to.
     */
    public ArrayList<StickerItem> stickers;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_sticker_recyclerview, viewGroup, false);
        recyclerView = rootView.findViewById(R.id.recyclerSticker);
        // The RecyclerView needs a layout manager before it can lay out cells; the horizontal
        // orientation makes the stickers scroll sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ArrayList<StickerItem> arrayList = new ArrayList<>();

        // List position becomes cell position, so rainbow01 appears first at the start edge.
        arrayList.add(new StickerItem(R.drawable.rainbow01));
        arrayList.add(new StickerItem(R.drawable.rainbow02));
        arrayList.add(new StickerItem(R.drawable.rainbow03));
        arrayList.add(new StickerItem(R.drawable.rainbow04));
        arrayList.add(new StickerItem(R.drawable.rainbow05));

        arrayList.add(new StickerItem(R.drawable.rainbow06));
        arrayList.add(new StickerItem(R.drawable.rainbow07));
        arrayList.add(new StickerItem(R.drawable.rainbow08));
        arrayList.add(new StickerItem(R.drawable.rainbow09));
        arrayList.add(new StickerItem(R.drawable.rainbow10));
        arrayList.add(new StickerItem(R.drawable.rainbow11));
        arrayList.add(new StickerItem(R.drawable.rainbow12));
        arrayList.add(new StickerItem(R.drawable.rainbow13));
        arrayList.add(new StickerItem(R.drawable.rainbow14));
        arrayList.add(new StickerItem(R.drawable.rainbow15));

        arrayList.add(new StickerItem(R.drawable.rainbow16));
        arrayList.add(new StickerItem(R.drawable.rainbow17));
        arrayList.add(new StickerItem(R.drawable.rainbow18));
        arrayList.add(new StickerItem(R.drawable.rainbow19));
        arrayList.add(new StickerItem(R.drawable.rainbow20));


        stickers = arrayList;
        // this fills the SelectionListener parameter; the tap handling itself lives in the
        // adapter's view holders.
        recyclerView.setAdapter(new StickerAdapter(arrayList, getActivity(), this));

        return rootView;
    }
}
