/*
 * Click listener that passes the Instagram app's package name to the activity's shareToApp, which
 * does the actual sharing.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;

public class ShareInstagramClickListener implements View.OnClickListener {
 private final Activity_ShareImage activity;
 public ShareInstagramClickListener(Activity_ShareImage activity) { this.activity = activity; }

 @Override public void onClick(View v) { activity.shareToApp("com.instagram.android"); }
}
