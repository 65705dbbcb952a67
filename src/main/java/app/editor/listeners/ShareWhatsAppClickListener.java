/*
 * Click listener that shares the image to WhatsApp if it is installed, otherwise to WhatsApp
 * Business, and otherwise opens the WhatsApp store listing.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;

public class ShareWhatsAppClickListener implements View.OnClickListener {
 private final Activity_ShareImage activity;
 public ShareWhatsAppClickListener(Activity_ShareImage activity) { this.activity = activity; }

 @Override public void onClick(View v) {
  // getLaunchIntentForPackage returns null when the package has no launchable activity, and that
  // null is the installed test used here.
  if (this.activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
   activity.shareToApp("com.whatsapp");
   return;
  }
  if (this.activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null) {
   activity.shareToApp("com.whatsapp.w4b");
   return;
  }
  // Neither WhatsApp nor WhatsApp Business installed: open the store page
  Intent intent = new Intent(Intent.ACTION_VIEW);
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  // The store page always points to the regular WhatsApp listing, even though the Business app was
  // also checked above.
  intent.setData(Uri.parse("market://details?id=" + "com.whatsapp"));
  activity.startActivity(intent);
 }
}
