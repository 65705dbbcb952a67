package app.download.cache;

/**
 * Runs deleteByPageUrl on whichever executor gets it. The deleted-row count is discarded.
 */
public class PageTask implements Runnable {

    public final String pageUrl;

    public final PageRepository repository;

    public PageTask(PageRepository repository, String pageUrl) {
        this.repository = repository;
        this.pageUrl = pageUrl;
    }

    @Override
    public void run() {
        this.repository.deleteByPageUrl(this.pageUrl);
    }
}
