package app.zoom;

/**
 * Anchor position of picture when drawn in reference to its parent view.
 */
public enum ImageAnchor {

    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or switched-on ordinal.
     */
    CENTER,
    TOP_LEFT,
    BOTTOM_RIGHT;

}
