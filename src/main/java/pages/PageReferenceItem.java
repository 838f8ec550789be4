package pages;

/**
 * A page reference as a navigation menu item takes it: the page reference's JSON.
 */
public final class PageReferenceItem {
    public final String pageReference;

    public PageReferenceItem(String pageReference) {
        this.pageReference = pageReference;
    }
}
