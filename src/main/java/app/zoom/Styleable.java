package app.zoom;

import com.salesforce.chatter.R;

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
            R.attr.zoomScale
    };

}
