/*
 * Checks InstaSaver's rules one at a time: taking a link out of free text, naming local media
 * files, loading a post page from StubServer into a DownloadItem, and storing pages through
 * PageRepository and the DownloadItem content provider. Page tests call TaskLoader.load directly,
 * so no screen or service is involved. The repository tests show rows are keyed by page URL, one
 * per URL, with each save resetting the status to 0.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.ContentObserver;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;
import app.download.queue.TaskLoader;
import app.ui.popup.MediaFileNames;
import stubserver.StubServer;
import util.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InstaSaverRulesTest {

    @Test
    public void urlIsTakenFromFreeText() {
        // The whole link, query string included, is cut out from the words around it.
        assertEquals("https://www.instagram.com/p/AbC_1/?igshid=x", AppPrefs.extractUrl("Look https://www.instagram.com/p/AbC_1/?igshid=x wow"));
        // No link and null text both give an empty string, not null.
        assertEquals("", AppPrefs.extractUrl("no link here"));
        assertEquals("", AppPrefs.extractUrl(null));
        // The local name is the last path segment with the query dropped, even when the query
        // holds an escaped ampersand.
        assertEquals("clip1.mp4", MediaFileNames.toLocalFileName("http://h/media/clip1.mp4?x=1\\u0026y=2"));
    }

    @Test
    public void pageLoaderReadsMediaAndReportsFailures() throws Exception {
        String base = StubServer.start();
        // A post with one video and one image loads as two media URLs in separate lists, its
        // hashtags, status 0 and a count of 2.
        DownloadItem post = TaskLoader.load(base + "www.instagram.com/p/POST1/");
        assertEquals(Arrays.asList(base + "media/clip1.mp4"), post.videoUrls);
        assertEquals(Arrays.asList(base + "media/post1.jpg"), post.imageUrls);
        assertEquals("#sunset #sea", post.hashTags);
        assertEquals(0, post.status);
        assertEquals(2, post.count);
        // Pages without media and pages the server lacks come back as items with status 1. Only an
        // unreachable host, here port 1, gives null.
        assertEquals(1, TaskLoader.load(base + "www.instagram.com/p/EMPTY1/").status);
        assertEquals(1, TaskLoader.load(base + "www.instagram.com/p/MISSING1/").status);
        assertNull(TaskLoader.load("http://127.0.0.1:1/www.instagram.com/p/X/"));
    }

    @Test
    public void pageValuesAreDecodedFromHtmlEntities() throws Exception {
        String base = StubServer.start();
        DownloadItem post = TaskLoader.load(base + "www.instagram.com/p/POST3/");
        PageRepository repository = new PageRepository();
        // Saving and reading back by URL shows that title and description are stored with their
        // entities decoded.
        repository.savePage(post);
        DownloadItem stored = repository.getByUrl(post.url);
        assertEquals("Tom & Jerry \"wall\" by @verifier", stored.title);
        assertEquals("Caf\u00e9 wall #cafe", stored.description);
        assertEquals("#cafe", stored.hashTags);
        // The image URL's query parameters come out joined by a plain ampersand.
        assertEquals(Arrays.asList(base + "media/post2.jpg?w=640&sig=ab12"), post.imageUrls);
    }

    @Test
    public void rowsAreOnePerPageAndASavedPageStartsOverAtStatusZero() {
        PageRepository repository = new PageRepository();
        DownloadItem item = new DownloadItem();
        item.url = "https://www.instagram.com/p/R1/";
        item.status = 1;
        // The cursor over the whole table is opened before the save, so its observer can catch the
        // change notification.
        Cursor watched = RuntimeEnvironment.getApplication().getContentResolver().query(DownloadItem.CONTENT_URI, null, null, null, null);
        boolean[] changed = {false};
        // A ContentObserver with a null handler gets onChange on the notifying thread, so the flag
        // is already set when savePage returns.
        watched.registerContentObserver(new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changed[0] = true;
            }
        });
        repository.savePage(item);
        assertTrue("a loaded cursor hears of the new row", changed[0]);
        watched.close();
        // The first save keeps the item's own status of 1.
        assertEquals(1, repository.getByUrl(item.url).status);
        repository.updateStatus(repository.getIdByUrl(item.url), 2);
        // Saving a page that already has a row puts its status back to 0 in place of the 2 just
        // written, and adds no second row.
        repository.savePage(item);
        assertEquals(0, repository.getByUrl(item.url).status);
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(DownloadItem.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        // Rows of the list without a url (form, how-to card) are never equal to each other.
        DownloadItem header = new DownloadItem();
        // Equality goes by url alone; two items without a url never compare equal, not even to
        // each other.
        assertNotEquals(header, new DownloadItem());
        DownloadItem probe = new DownloadItem();
        probe.url = item.url;
        assertEquals(item, probe);
        assertFalse(repository.hasPage("https://www.instagram.com/p/OTHER/"));
    }
}
