/*
 * The four bands of a ViewPager page offset, as sorted by DynamicPageTransformer.positionOf.
 */
package app.ui.paging;

public enum PagePosition {
    FULL_LEFT,
    FULL_RIGHT,
    CENTER,
    TRANSITIONING;

    private PagePosition() {
    }
}
