/*
 * Sends the media on the current gallery page straight to the Instagram app as a single
 * ACTION_SEND with a content URI. The holder is cast to Activity_GalleryPager.MenuHandler, and the
 * page view is found by its position tag. The popup is dismissed whether or not the holder is set.
 */
package app.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;

import app.floatwindow.MediaPreviewView;

import java.io.File;

public final class InstagramShareClickListener implements View.OnClickListener {
    public final GalleryMenuListener holder;
    public final PopupWindow popup;

    @Override
    public final void onClick(View view) {
        if (holder != null) {
            Activity_GalleryPager activity = ((Activity_GalleryPager.MenuHandler) holder).activity;

            MediaPreviewView mediaPreviewView = (MediaPreviewView) activity.viewPager.findViewWithTag(activity.currentPosition);

            // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is added below
            // before starting.
            Context context = MyApp.instance.getApplicationContext();
            String path = mediaPreviewView.getMediaSource();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.instagram.android");

            final String mimeType = MimeTypeUtils.getMimeType(path);
            intent.setType(mimeType != null ? mimeType : "image/*");

            // The authority is the package name plus .provider; it must match a FileProvider the
            // app declares, with the file inside its configured paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));

            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }
        popup.dismiss();
    }

    public InstagramShareClickListener(GalleryMenuListener holder, PopupWindow popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
