/*
 * Serves pager pages from two lists read by the same index: the fragment at index i is page i, and
 * the title at index i is its tab label. The page count follows fragmentList only, so titleList
 * needs at least as many entries. Each list must hold the type it is cast to.
 */
package app.editor.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List fragmentList = new ArrayList();
    public final List titleList = new ArrayList();

    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragmentList.get(position);
    }
}
