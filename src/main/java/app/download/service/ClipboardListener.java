/*
 * Watches the primary clipboard for a copied link and turns it into a download request for the
 * service. When the clip text is non-empty, a URL is extracted from it and matched by substring
 * against the Instagram host or ShareUtils.knownHosts. On a match the clipboard is cleared, and
 * then either the already-downloaded toast is shown or an intent is handed to the service.
 */
package app.download.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.services.service.DownloadingService;

import app.util.LinkUtils;
import app.download.cache.PageRepository;
import app.ui.popup.ShareUtils;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final DownloadingService service;
    public final ClipboardManager clipboard;

    @Override
    public final void onPrimaryClipChanged() {
        CharSequence clipboardContent = clipboard.getText();
        // getText can return null; it becomes a null String, which the isEmpty check below treats
        // like empty text.
        String clipboardText = clipboardContent == null ? null : clipboardContent.toString();
        if (!TextUtils.isEmpty(clipboardText)) {
            boolean matchesKnownHost;
            clipboardText = LinkUtils.extractUrl(clipboardText);
            matchesKnownHost = false;
            // A plain substring test, so the host matches anywhere in the text, including inside a
            // query string.
            if (clipboardText.contains("www.instagram.com")) {
                matchesKnownHost = true;
            } else
            {
                for (String knownHost : ShareUtils.knownHosts) {
                    if (clipboardText.contains(knownHost)) {
                        matchesKnownHost = true;
                        break;
                    }
                }
            }
            if (matchesKnownHost) {
                // Replaces the clip with empty text so the same link is not handled twice; if this
                // fires the listener again, the empty text stops at the isEmpty check.
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                if (PageRepository.INSTANCE.hasPage(clipboardText)) {
                    Toast.makeText(service, R.string.existed_download, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setAction("request_video_url_action");
                    intent.putExtra("extras_float_view", true);
                    intent.putExtra("extras", clipboardText);
                    // The intent goes straight to handleIntent rather than through startService;
                    // the URL travels under the extras key.
                    service.handleIntent(intent);
                }
            }
        }
    }

    public ClipboardListener(DownloadingService service, ClipboardManager clipboard) {
        this.service = service;
        this.clipboard = clipboard;
    }
}
