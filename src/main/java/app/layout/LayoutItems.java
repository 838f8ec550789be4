/*
 * Wraps one mutable list that starts empty for each new instance.
 */
package app.layout;

import java.util.ArrayList;

public final class LayoutItems {

    /**
     * Raw type holds any objects, so readers must cast elements.
     */
    public final ArrayList items;

    public LayoutItems() {
        items = new ArrayList();
    }

}
