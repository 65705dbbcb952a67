/*
 * Supplies the six sticker category pages and their tab titles to a ViewPager host, creating all
 * six fragments up front in the constructor.
 */
package app.sticker.fragment;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class StickerPagerAdapter extends FragmentPagerAdapter {
    public Fragment[] fragments;

    public interface PagerCallback {
    }

    public StickerPagerAdapter(FragmentManager fragmentManager, Context context, PagerCallback pagerCallback) {
        super(fragmentManager);
        // Array order is page order, and getPageTitle relies on the same indices, so reordering
        // one means reordering the other.
        fragments = new Fragment[]{new RainbowStickerFragment(), new ChristmasStickerFragment(), new StickerFragment(), new HeartStickerFragment(), new DecoStickerFragment(), new FireworkStickerFragment()};
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int pos) {
        // Returns the prebuilt instance; no new fragment is made per call.
        return fragments[pos];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Rainbow";
        }
        if (position == 1) {
            return "Christmas";
        }
        if (position == 2) {
            return "Sticker";
        }
        if (position == 3) {
            return "Heart";
        }
        if (position == 4) {
            return "Flowers";
        }
        // Position 5 gives Firework; any other index past the if-chain, such as 6, gives an empty
        // title.
        return position != 5 ? "" : "Firework";
    }
}
