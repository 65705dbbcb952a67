package app.editor.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the parallel fragments and titles lists. Both must be filled in the same order.
 */
public class TabPagerAdapter extends h.n.a.n {
    public final List fragments = new ArrayList();
    public final List titles = new ArrayList();

    public TabPagerAdapter(h.n.a.h_2 manager) {
        super(manager);
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    /**
     * Throws if titles is shorter than fragments at this position.
     */
    @Override
    public CharSequence e(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public Fragment m(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
