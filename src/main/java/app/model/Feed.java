/*
 * Holds a feed's fixed id and title plus two insertion-ordered maps and a linked list, each empty
 * when constructed.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class Feed {

    public final String id;

    public final String title;

    public final LinkedHashMap entries;

    public final LinkedHashMap attributes;

    public final LinkedList items;

    public Feed(final String id, final String title) {
        this.id         = id;
        this.title      = title;
        this.entries    = new LinkedHashMap(0);
        this.attributes = new LinkedHashMap(0);
        this.items      = new LinkedList();
    }

    /**
     * Returns the field itself, so changes callers make show up in this feed.
     */
    public final LinkedHashMap getEntries() {
        return entries;
    }

    public final String getId() {
        return id;
    }
}
