/*
 * Fills a horizontal RecyclerView with the 56 general stickers, added in numeric order, and gives
 * them to a StickerAdapter with this fragment as its SelectionListener. onCreateView rebuilds both
 * the list and the adapter each time it runs, so no items carry over from an earlier view.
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

public class StickerFragment extends Fragment implements StickerAdapter.SelectionListener {
    public RecyclerView recyclerView;
    /**
     * Recreated in each onCreateView; after that it holds exactly the 56 items added below.
     */
    public ArrayList<StickerItem> stickers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root; the
        // container still supplies layout params.
        View rootView = inflater.inflate(R.layout.fragment_sticker_recyclerview, container, false);
        this.recyclerView = rootView.findViewById(R.id.recyclerSticker);
        // Not reversed, so sticker01 appears first at the left.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.stickers = new ArrayList<>();
        // Entries run from sticker01 to sticker56 with two-digit names, so index i shows sticker
        // number i+1; for example, index 9 is sticker10 and index 55 is sticker56.
        this.stickers.add(new StickerItem(R.drawable.sticker01));
        this.stickers.add(new StickerItem(R.drawable.sticker02));
        this.stickers.add(new StickerItem(R.drawable.sticker03));
        this.stickers.add(new StickerItem(R.drawable.sticker04));
        this.stickers.add(new StickerItem(R.drawable.sticker05));
        this.stickers.add(new StickerItem(R.drawable.sticker06));
        this.stickers.add(new StickerItem(R.drawable.sticker07));
        this.stickers.add(new StickerItem(R.drawable.sticker08));
        this.stickers.add(new StickerItem(R.drawable.sticker09));
        this.stickers.add(new StickerItem(R.drawable.sticker10));
        this.stickers.add(new StickerItem(R.drawable.sticker11));
        this.stickers.add(new StickerItem(R.drawable.sticker12));
        this.stickers.add(new StickerItem(R.drawable.sticker13));
        this.stickers.add(new StickerItem(R.drawable.sticker14));
        this.stickers.add(new StickerItem(R.drawable.sticker15));
        this.stickers.add(new StickerItem(R.drawable.sticker16));
        this.stickers.add(new StickerItem(R.drawable.sticker17));
        this.stickers.add(new StickerItem(R.drawable.sticker18));
        this.stickers.add(new StickerItem(R.drawable.sticker19));
        this.stickers.add(new StickerItem(R.drawable.sticker20));
        this.stickers.add(new StickerItem(R.drawable.sticker21));
        this.stickers.add(new StickerItem(R.drawable.sticker22));
        this.stickers.add(new StickerItem(R.drawable.sticker23));
        this.stickers.add(new StickerItem(R.drawable.sticker24));
        this.stickers.add(new StickerItem(R.drawable.sticker25));
        this.stickers.add(new StickerItem(R.drawable.sticker26));
        this.stickers.add(new StickerItem(R.drawable.sticker27));
        this.stickers.add(new StickerItem(R.drawable.sticker28));
        this.stickers.add(new StickerItem(R.drawable.sticker29));
        this.stickers.add(new StickerItem(R.drawable.sticker30));
        this.stickers.add(new StickerItem(R.drawable.sticker31));
        this.stickers.add(new StickerItem(R.drawable.sticker32));
        // Midway through the strip: this is index 32, the 33rd item.
        this.stickers.add(new StickerItem(R.drawable.sticker33));
        this.stickers.add(new StickerItem(R.drawable.sticker34));
        this.stickers.add(new StickerItem(R.drawable.sticker35));
        this.stickers.add(new StickerItem(R.drawable.sticker36));
        this.stickers.add(new StickerItem(R.drawable.sticker37));
        this.stickers.add(new StickerItem(R.drawable.sticker38));
        this.stickers.add(new StickerItem(R.drawable.sticker39));
        this.stickers.add(new StickerItem(R.drawable.sticker40));
        this.stickers.add(new StickerItem(R.drawable.sticker41));
        this.stickers.add(new StickerItem(R.drawable.sticker42));
        this.stickers.add(new StickerItem(R.drawable.sticker43));
        this.stickers.add(new StickerItem(R.drawable.sticker44));
        this.stickers.add(new StickerItem(R.drawable.sticker45));
        this.stickers.add(new StickerItem(R.drawable.sticker46));
        this.stickers.add(new StickerItem(R.drawable.sticker47));
        this.stickers.add(new StickerItem(R.drawable.sticker48));
        this.stickers.add(new StickerItem(R.drawable.sticker49));
        this.stickers.add(new StickerItem(R.drawable.sticker50));
        this.stickers.add(new StickerItem(R.drawable.sticker51));
        this.stickers.add(new StickerItem(R.drawable.sticker52));
        this.stickers.add(new StickerItem(R.drawable.sticker53));
        this.stickers.add(new StickerItem(R.drawable.sticker54));
        this.stickers.add(new StickerItem(R.drawable.sticker55));
        this.stickers.add(new StickerItem(R.drawable.sticker56));
        // The adapter is given this list, the host activity, and this fragment as the listener it
        // reports selections to.
        this.recyclerView.setAdapter(new StickerAdapter(this.stickers, getActivity(), this));
        // The returned root becomes the fragment's view; recyclerView still holds a reference to
        // its list after this method returns.
        return rootView;
    }
}
