/*
 * Controller states: NOT_READY at creation, then FINAL or INITIAL as animation sets end.
 */
package app.ui.paging;

public enum PageState {
    INITIAL,
    FINAL,
    NOT_READY;

    private PageState() {
    }
}
