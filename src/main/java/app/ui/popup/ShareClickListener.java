/*
 * Shares the media on the current gallery page through a system chooser. The page view is found by
 * its position tag and its path becomes a URI. An ACTION_SEND_MULTIPLE intent with read and write
 * grants carries that URI. The popup closes whether or not the holder is set.
 */
package app.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;

import app.floatwindow.MediaPreviewView;

import java.io.File;
import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final GalleryMenuListener holder;
    public final PopupWindow popup;

    @Override
    public final void onClick(View view) {
        if (holder != null) {
            Activity_GalleryPager activity = ((Activity_GalleryPager.MenuHandler) holder).activity;

            MediaPreviewView mediaPreviewView = (MediaPreviewView) activity.viewPager.findViewWithTag(activity.currentPosition);

            // The activity itself starts the chooser, so no new-task flag is needed.
            Context context = activity;
            String path = mediaPreviewView.getMediaSource();

            Intent intent = new Intent();
            ArrayList<Uri> uris = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
                uris.add(uri);
            } else {
                uris.add(Uri.fromFile(new File(path)));
            }

            // SEND_MULTIPLE is used even though the list holds one URI.
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType(MimeTypeUtils.getMimeType(path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.str_share_this_video));
            context.startActivity(chooser);
        }
        popup.dismiss();
    }

    public ShareClickListener(GalleryMenuListener holder, PopupWindow popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
