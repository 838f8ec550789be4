package com.salesforce.aura;

import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.concurrent.CopyOnWriteArrayList;

public class HistoryManager {
    /**
     * Copy-on-write lets readers walk the stack while other threads change it.
     */
    public final CopyOnWriteArrayList backStack = new CopyOnWriteArrayList();

    @SuppressWarnings("unchecked")
    public final void pushEntry(BackStackEntry pe) {
        backStack.add(pe);

        // Allow listeners to react to pushes to the stack.
        BridgeRegistrar.component().eventBus().post(new EventSetLastLoadedEntry(pe));
    }

    /**
     * Clears the page stack.
     */
    public void clearBackStack() {
        backStack.clear();
    }

    /**
     * Returns the current page entry
     * @return a {@link BackStackEntry}, or null if the stack is empty
     */
    public BackStackEntry getLastBackStackEntry() {
        BackStackEntry retval = null;
        CopyOnWriteArrayList stack = backStack;
        if (stack != null && !stack.isEmpty()) {
            retval = (BackStackEntry) stack.get(stack.size() - 1);
        }
        return retval;
    }

    /**
     * Observes and maintains a history stack of the center page navigation activities.
     *
     * @param pendingEntry the page to be loaded
     * @param url the url that will be loaded from the pendingEntry
     */
    public void incrementHistoryStack(BackStackEntry pendingEntry, String url) {
        // Full-screen and null entries are never recorded.
        if (pendingEntry != null && !pendingEntry.isFullScreen()) {
            CopyOnWriteArrayList stack = backStack;
            if (stack != null) {
                if (stack.isEmpty()) {
                    pendingEntry.setUrl(url);
                    pushEntry(pendingEntry);
                } else {
                    BackStackEntry last = getLastBackStackEntry();
                    if (last != null) {
                        if (!last.equals(pendingEntry)) {
                            // new page in backstack
                            pendingEntry.setUrl(url);
                            pushEntry(pendingEntry);
                        } else if (last.getUrl() != null && !last.getUrl().equals(url)) {
                            if (last.getUrl().equals(pendingEntry.getUrl())) {
                                // A call without a url (from the presenter) keeps the recorded url.
                                if (url != null) {
                                    last.setUrl(url);
                                }
                            } else if (!last.getUrl().equals(url)) {
                                BackStackEntry pe = new BackStackEntry();
                                pe.setUrl(url);
                                pushEntry(pe);
                            }
                        } else {
                            // Same entry and the same url, or a null stored url: only the url is
                            // refreshed.
                            last.setUrl(url);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns to a previous page.
     * @return true if the previous page was loadable.  False if there is no history.
     */
    public boolean goBackInHistoryStack() {
        CopyOnWriteArrayList stack = backStack;
        if (!stack.isEmpty()) {
            BackStackEntry pe;
            // Remove the last entry, skipping redirects
            do {
                pe = (BackStackEntry) stack.remove(stack.size() - 1);
            } while (!stack.isEmpty() && pe.isRedirect());
            return true;
        }
        return false;
    }
}
