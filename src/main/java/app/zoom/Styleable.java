package app.zoom;

/**
 * Attribute set used for styled attribute lookups.
 */
public final class Styleable {

    private Styleable() {
    }

    /**
     * Single-entry array, so index 0 is the only valid styled-attribute index.
     */
    public static final int[] attributes = {
            2130970111
    };

}
