/*
 * Shows sticker pages in a ViewPager with matching tabs, then sets a bundled font on every tab
 * label. The pager adapter gets this fragment's child fragment manager, the activity and an empty
 * PagerCallback.
 */
package editor.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.sticker.fragment.StickerPagerAdapter;

public class StickerFragment extends Fragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_image_sticker, viewGroup, false);

        tabLayout = view.findViewById(R.id.tablayoutSticker);
        viewPager = view.findViewById(R.id.viewpagerSticker);

        StickerPagerAdapter adapter = new StickerPagerAdapter(getChildFragmentManager(), getActivity(), new StickerPagerAdapter.PagerCallback() {

        });


        viewPager.setAdapter(adapter);
        // The tabs are created here from the adapter, so the font loop has to run after this call
        // to find them.
        tabLayout.setupWithViewPager(viewPager);


        // Apply the typeface to every text view inside each tab
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0, tabCount = tabStrip.getChildCount(); i < tabCount; i++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            int j = 0;
            int size = tab.getChildCount();
            while (true) {
                if (j >= size) {
                    break;
                } else if (tab.getChildAt(j) instanceof TextView) {
                    ((TextView) tab.getChildAt(j)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "roboto_regular.ttf"));
                }
                j++;
            }
        }
        return view;
    }
}
