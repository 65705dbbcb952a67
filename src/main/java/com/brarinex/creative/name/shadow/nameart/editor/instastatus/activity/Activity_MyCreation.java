/*
 * Shows the user's saved work in four swipeable tabs, one fragment per tab, and sends the back
 * action to the home screen. onCreate wires a ViewPager to a FragmentPagerAdapter, links the
 * TabLayout to it, then names each tab from tabTitles, whose length also fixes the page count.
 * Whenever the window regains focus, the status bar is set to light and the navigation bar is
 * hidden again in sticky immersive mode.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.seltalin.fragments.SavedFragment;
import app.editor.listeners.MyCreationBackListener;
import app.permission.PermissionActivity;
import app.ui.fragment.NamartAlbumFragment;
import app.ui.fragment.TextPhotoAlbumFragment;
import app.belrerex.ui.HistoryFragment;

/**
 * Activity to display user created namarts.
 * */
public final class Activity_MyCreation extends PermissionActivity {
    /** Title of the tabs */
    public static final String[] tabTitles = new String[]{
            "NameArt",
            "Text Photo",
            "Status Saver",
            "Insta Saver"
    };

    /** UI-Components */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView backButton;

    /**
     * Handles the back button click by directly
     * navigating to the Activity_Home activity.
     * */
    @Override
    public void onBackPressed() {
        // Starts the home screen, then finish removes this activity, so pressing back from home
        // cannot return here.
        startActivity(new Intent(Activity_MyCreation.this, Activity_Home.class));
        finish();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Set again each time focus returns, such as after a dialog or another activity, so
            // the light status bar and hidden navigation bar are restored.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        backButton = (ImageView) findViewById(R.id.ib_back);

        // SetupViewPager with adapter//
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter. The adapter supplies no page
        // titles, so the titles must be set after this call or the tabs would be blank.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 4 covers the other three pages, so all four fragments stay created while
        // swiping instead of being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(4);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null for an index past the tab count, so a title with no matching
            // tab is skipped.
            if (tab != null) {
                tab.setText(tabTitles[i]);
            }
        }

        backButton.setOnClickListener(new MyCreationBackListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Viewpager adapter providing the fragments shown in the tab layout.
     * */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 map to the tabs in tabTitles order; any other position returns
            // null.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new NamartAlbumFragment();
                    break;
                case 1:
                    fragment = new TextPhotoAlbumFragment();
                    break;
                case 2:
                    fragment = new SavedFragment();
                    break;
                case 3:
                    fragment = new HistoryFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows tabTitles, so a title added without a matching case in
            // getItem would make getItem return null for that page.
            return tabTitles.length;
        }
    }
}
