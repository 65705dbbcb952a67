/*
 * Runnable that wraps one deleteByPageUrl call, so a page's row and files are deleted on whichever
 * executor thread runs it.
 */
package app.download.cache;

public class DeletePageTask implements Runnable {

    public final String pageUrl;

    public final PageRepository repository;

    public DeletePageTask(PageRepository repository, String pageUrl) {
        this.repository = repository;
        this.pageUrl = pageUrl;
    }

    @Override
    public void run() {
        this.repository.deleteByPageUrl(this.pageUrl);
    }
}
