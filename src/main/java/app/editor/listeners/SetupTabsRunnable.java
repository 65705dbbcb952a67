/*
 * Runnable that builds the sticker picker. It attaches a sticker pager adapter to the activity's
 * view pager, links the tab strip to that pager, then gives each tab a custom view titled with the
 * matching sticker category name.
 */
package app.editor.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class SetupTabsRunnable implements Runnable {
 private final Activity_EditName activity;
 public SetupTabsRunnable(Activity_EditName activity) { this.activity = activity; }

 @Override
 public void run() {
  Activity_EditName.StickerPagerAdapter stickerAdapter = activity.new StickerPagerAdapter(activity.getSupportFragmentManager());
  activity.stickerViewPager.setAdapter(stickerAdapter);
  // Tabs are created by setupWithViewPager, so the loop below must run after this call or there is
  // nothing to decorate.
  activity.stickerTabs.setupWithViewPager(activity.stickerViewPager);
  // Give each tab a custom view showing its sticker category name
  for (int i = 0; i < activity.stickerTabs.getTabCount(); i++) {
   TabLayout.Tab tab = activity.stickerTabs.getTabAt(i);
   View tabView = LayoutInflater.from(activity.getApplicationContext())
    .inflate(R.layout.tab_sticker_category, null);
   TextView titleView = (TextView) tabView.findViewById(R.id.txt_catname);
   // Tab i reads category i from resourceConfig, so the config needs at least as many sticker
   // entries as the adapter has pages.
   titleView.setText(activity.resourceConfig.getSticker().get(i).getName());
   titleView.setSelected(true);
   tab.setCustomView(tabView);
  }
  // Keeps up to five pages on each side of the current one alive instead of recreating them while
  // swiping.
  activity.stickerViewPager.setOffscreenPageLimit(5);
 }
}
