/*
 * Mutable event that wraps a BackStackEntry; HistoryManager posts one on the event bus each time
 * it pushes an entry onto its back stack.
 */
package com.salesforce.aura;

/**
 * Sets last BackStackEntry instance.
 */
public class EventSetLastLoadedEntry {
    public BackStackEntry pageEntry;

    public EventSetLastLoadedEntry(BackStackEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    public BackStackEntry getPageEntry() {
        return pageEntry;
    }

    public void setPageEntry(BackStackEntry pageEntry) {
        this.pageEntry = pageEntry;
    }
}
