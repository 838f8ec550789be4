package app.zoom;

// ========================================================================
// enums
// ========================================================================

/**
 * Indicates state of view depending on most recent user interaction.
 */
public enum TouchState {

    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or switched-on ordinal.
     */
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM;

}
