/*
 * Shows 51 heart stickers in a horizontal strip. onCreateView inflates the shared sticker layout,
 * finds its RecyclerView, builds the list of drawable IDs, stores it in stickers and passes that
 * same list to a StickerAdapter. Taps are handled inside the adapter, which decodes the tapped
 * drawable and adds it to the photo editor.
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

/**
 * Implementing the empty SelectionListener interface is what lets this fragment be passed as the
 * adapter's third constructor argument.
 */
public class HeartStickerFragment extends Fragment
        implements StickerAdapter.SelectionListener {
    public RecyclerView recyclerView;

    /**
     * After onCreateView it holds 51 entries; entry i is drawn in cell i.
     */
    public ArrayList<StickerItem> stickers;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view to its
        // container itself; attaching here as well would give the view two parents.
        View rootView = layoutInflater.inflate(R.layout.fragment_sticker_recyclerview, viewGroup, false);
        recyclerView = rootView.findViewById(R.id.recyclerSticker);
        // Horizontal and not reversed, so the first list entry sits at the start edge and the
        // strip scrolls sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ArrayList<StickerItem> arrayList = new ArrayList<>();
        // Each StickerItem carries only a drawable resource ID; the image is loaded later, by
        // Glide for the cell and by BitmapFactory on tap.
        arrayList.add(new StickerItem(R.drawable.heart1));
        arrayList.add(new StickerItem(R.drawable.heart2));
        arrayList.add(new StickerItem(R.drawable.heart3));

        arrayList.add(new StickerItem(R.drawable.heart5));
        arrayList.add(new StickerItem(R.drawable.heart6));
        arrayList.add(new StickerItem(R.drawable.heart7));
        arrayList.add(new StickerItem(R.drawable.heart8));
        arrayList.add(new StickerItem(R.drawable.heart9));
        arrayList.add(new StickerItem(R.drawable.heart10));
        arrayList.add(new StickerItem(R.drawable.heart11));
        arrayList.add(new StickerItem(R.drawable.heart12));
        arrayList.add(new StickerItem(R.drawable.heart13));
        arrayList.add(new StickerItem(R.drawable.heart14));
        arrayList.add(new StickerItem(R.drawable.heart15));
        arrayList.add(new StickerItem(R.drawable.heart16));
        arrayList.add(new StickerItem(R.drawable.heart17));

        arrayList.add(new StickerItem(R.drawable.heart18));
        arrayList.add(new StickerItem(R.drawable.heart19));
        arrayList.add(new StickerItem(R.drawable.heart20));
        arrayList.add(new StickerItem(R.drawable.heart21));
        arrayList.add(new StickerItem(R.drawable.heart22));
        arrayList.add(new StickerItem(R.drawable.heart23));
        arrayList.add(new StickerItem(R.drawable.heart24));
        arrayList.add(new StickerItem(R.drawable.heart25));
        arrayList.add(new StickerItem(R.drawable.heart26));
        arrayList.add(new StickerItem(R.drawable.heart27));
        arrayList.add(new StickerItem(R.drawable.heart28));
        arrayList.add(new StickerItem(R.drawable.heart29));
        arrayList.add(new StickerItem(R.drawable.heart30));
        arrayList.add(new StickerItem(R.drawable.heart31));
        arrayList.add(new StickerItem(R.drawable.heart32));
        arrayList.add(new StickerItem(R.drawable.heart33));
        arrayList.add(new StickerItem(R.drawable.heart34));
        arrayList.add(new StickerItem(R.drawable.heart35));
        arrayList.add(new StickerItem(R.drawable.heart36));
        arrayList.add(new StickerItem(R.drawable.heart37));
        arrayList.add(new StickerItem(R.drawable.heart38));
        arrayList.add(new StickerItem(R.drawable.heart39));
        arrayList.add(new StickerItem(R.drawable.heart40));
        arrayList.add(new StickerItem(R.drawable.heart41));
        arrayList.add(new StickerItem(R.drawable.heart42));
        arrayList.add(new StickerItem(R.drawable.heart43));
        arrayList.add(new StickerItem(R.drawable.heart44));
        arrayList.add(new StickerItem(R.drawable.heart45));
        arrayList.add(new StickerItem(R.drawable.heart46));
        arrayList.add(new StickerItem(R.drawable.heart47));
        arrayList.add(new StickerItem(R.drawable.heart48));
        arrayList.add(new StickerItem(R.drawable.heart49));
        arrayList.add(new StickerItem(R.drawable.heart50));
        arrayList.add(new StickerItem(R.drawable.heart51));
        arrayList.add(new StickerItem(R.drawable.heart52));

        // Keeping the list on the fragment gives other code the same entries the adapter shows,
        // since both refer to one list.
        stickers = arrayList;
        // getActivity() is the adapter's context for resources and Glide; it is available here
        // because onCreateView runs only while the fragment is attached.
        recyclerView.setAdapter(new StickerAdapter(arrayList, getActivity(), this));

        return rootView;
    }
}
