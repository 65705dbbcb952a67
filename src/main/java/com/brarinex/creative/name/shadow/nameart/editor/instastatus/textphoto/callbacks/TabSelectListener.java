/*
 * Tab listener of the image tools. Every selection stores the tab position in
 * activity.selectedToolTab. Position 0 also opens a new TextEditorDialog, built with the
 * double_tap string, whose listener is the activity. Reselecting a tab repeats these steps, so
 * tapping tab 0 again opens another dialog.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks;

import com.google.android.material.tabs.TabLayout;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs.TextEditorDialog;

/**
 * Image tool tabs: remembers the tab; the "Add" tab (0) opens the text entry.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final Activity_EditPhoto activity;

    public TabSelectListener(Activity_EditPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectedToolTab = tab.getPosition();
        if (tab.getPosition() == 0) {
            TextEditorDialog dialog = new TextEditorDialog(activity, activity.getString(R.string.double_tap));
            // Set before show, so the dialog already has its listener when it appears.
            dialog.listener = activity;
            dialog.show();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting is treated the same as a first selection.
        onTabSelected(tab);
    }
}
