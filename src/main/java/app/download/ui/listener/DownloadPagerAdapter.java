/*
 * Supplies the two fragments of a tabbed download screen and their titles. getItem creates a fresh
 * fragment each time the FragmentPagerAdapter asks for one. It gives the downloading page the url
 * passed to the constructor, and keeps the newest instance of each page in downloadFragment and
 * historyFragment for other code to reach.
 */
package app.download.ui.listener;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import app.belrerex.ui.HistoryFragment;
import app.belrerex.ui.BelrerexFragment;

/**
 * Two tabs: position 0 is the downloading page and 1 the history page, and getCount reports
 * exactly 2.
 */
public class DownloadPagerAdapter extends FragmentPagerAdapter {
    public HistoryFragment historyFragment;
    public BelrerexFragment downloadFragment;
    public Resources resources;
    public String pageUrl;

    public DownloadPagerAdapter(FragmentManager fragmentManager, String pageUrl) {
        super(fragmentManager);
        // Titles are resolved through the application context's resources, so building the adapter
        // needs no activity.
        this.resources = MyApp.instance.getApplicationContext().getResources();
        this.pageUrl = pageUrl;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return this.resources.getString(R.string.tab_title_downloading);
        }
        // Any position other than 0 or 1 has no title and yields null.
        if (position != 1) {
            return null;
        }
        return this.resources.getString(R.string.tab_title_history);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                BelrerexFragment fragment = new BelrerexFragment();
                // initialUrl is set before the fragment is returned, so the downloading page
                // starts from the constructor's url.
                fragment.initialUrl = this.pageUrl;
                this.downloadFragment = fragment;
                return this.downloadFragment;
            case 1:
                this.historyFragment = new HistoryFragment();
                return this.historyFragment;
            default:
                // Positions outside 0 and 1 produce no fragment; getCount keeps the pager from
                // asking for them.
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }


}
