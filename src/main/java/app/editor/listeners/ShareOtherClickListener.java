/*
 * Click listener that shares the saved picture through the system chooser, so the user can pick
 * any app that accepts an image.
 */
package app.editor.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;

import java.io.File;

public class ShareOtherClickListener implements View.OnClickListener {
 private final Activity_ShareImage activity;
 public ShareOtherClickListener(Activity_ShareImage activity) { this.activity = activity; }

 @Override public void onClick(View v) {
  Context context = activity.getApplicationContext();
  String packageName = activity.getPackageName();
  // The FileProvider authority is the package name plus ".provider"; it must match a provider
  // declared for this app, or getUriForFile throws.
  String authority = packageName + ".provider";
  File file = new File(activity.picturePath);
  // Receiving apps get a content URI built from picturePath in place of the plain file path.
  Uri uri = FileProvider.getUriForFile(context, authority, file);
  Intent shareIntent = new Intent();
  shareIntent.setAction(Intent.ACTION_SEND);
  shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
  shareIntent.setType("image/*");
  shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share an Video");
  shareIntent.putExtra(Intent.EXTRA_TEXT,
   "What's Your Mood Today??\n\n Create amazing Photo according to your mood with " + activity.getString(R.string.app_name));
  Intent chooser = Intent.createChooser(shareIntent, "Share File Using!");
  // Started for a result with request code 123, so the activity hears back under that code once
  // the chooser closes.
  activity.startActivityForResult(chooser, 123);
 }
}
