/*
 * Turns a post URL into a DownloadItem in one blocking call: load reads the whole response body
 * into a UTF-8 string, then meta and OgImageParser pull the fields out of it. A non-200 answer
 * leaves the body empty, so every field comes back empty and the item is marked failed rather than
 * null. Only an IOException gives null.
 */
package app.download.queue;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import app.common.util.DownloadUtils;
import app.download.cache.DownloadItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a post page and reads its media from the page's meta tags (og:video, og:image), its
 * title and caption, each decoded from its HTML entities. A page that answers without media gives
 * status 1 (failed); null means the page could not be fetched at all.
 */
public class TaskLoader {

    public static DownloadItem load(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            String html = "";
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                html = out.toString("UTF-8");
            }
            connection.disconnect();
            DownloadItem item = new DownloadItem();
            item.url = url;
            // The post's folder sits under getHomeUrl and is named after the url's last path
            // segment.
            item.pageHome = DownloadUtils.getHomeUrl() + "/" + Uri.parse(url).getLastPathSegment();
            item.title = meta(html, "og:title");
            item.description = meta(html, "og:description");
            StringBuilder tags = new StringBuilder();
            Matcher matcher = Pattern.compile("#\\w+").matcher(item.description);
            while (matcher.find()) {
                // Tags are joined with single spaces, e.g. "Sunny #beach day #sun" gives "#beach
                // #sun".
                tags.append(tags.length() > 0 ? " " : "").append(matcher.group());
            }
            item.hashTags = tags.toString();
            item.videoUrls = new ArrayList<>();
            item.imageUrls = new ArrayList<>();
            String video = meta(html, "og:video");
            if (!TextUtils.isEmpty(video)) {
                item.videoUrls.add(video);
            }
            item.thumbnailUrl = Html.fromHtml(new OgImageParser().extractOgImageUrl(html)).toString();
            if (!TextUtils.isEmpty(item.thumbnailUrl)) {
                item.imageUrls.add(item.thumbnailUrl);
            }
            item.count = item.mediaCount();
            // Status is 0 when at least one video or image url was found, else 1, e.g. count 0
            // gives 1.
            item.status = item.count > 0 ? 0 : 1;
            return item;
        } catch (IOException e) {
            // Connection or read failures, including the 10 s timeouts, end here.
            return null;
        }
    }

    static String meta(String html, String property) {
        // Only the first tag whose property comes right before content, with exactly this spacing,
        // is read; the lazy group stops at the first quote.
        Matcher matcher = Pattern.compile("<meta property=\"" + property + "\" content=\"(.*?)\"", Pattern.MULTILINE).matcher(html);
        return matcher.find() ? Html.fromHtml(matcher.group(1)).toString() : "";
    }
}
