/*
 * Java side of a native feed search controller, built by a static native factory from a user
 * context, a platform data source and a layout factory. CppProxy keeps the native handle and
 * forwards text and hashtag searches, clearing results, paging, refresh, relayout, setActive, text
 * lookup and releasePlatform. Each call goes to a native method with the handle as the first
 * argument. An atomic flag shared by destroy and finalize makes sure the native object is released
 * at most once.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractFeedSearchController {

    public static final class CppProxy extends AbstractFeedSearchController {
        /**
         * False until the first destroy; after that, destroy makes no further native calls.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Native object handle, set once in the constructor and checked non-zero there.
         */
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native void native_clearSearchResults(long nativeRef);

        private native void native_configure(long nativeRef);

        private native String native_getPlainTextForItem(long nativeRef, String itemId);

        private native void native_loadNextPage(long nativeRef);

        private native void native_refresh(long nativeRef, boolean refreshAll);

        private native void native_relayout(long nativeRef);

        private native void native_releasePlatform(long nativeRef);

        private native void native_search(long nativeRef, String query, FeedListKey feedListKey, String tokenList);

        private native void native_searchForHashtag(long nativeRef, String query, FeedListKey feedListKey, String tokenList);

        private native void native_setActive(long nativeRef, boolean active);

        /**
         * The only constructor; a zero handle throws a RuntimeException, so an object with an
         * unusable handle is never built.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void destroy() {
            // getAndSet returns the old value, so the first call gets false and frees the object,
            // and every later call gets true and does nothing.
            boolean wasDestroyed = this.destroyed.getAndSet(true);
            if (!wasDestroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void clearSearchResults() {
            native_clearSearchResults(this.nativeRef);
        }

        @Override
        public void configure() {
            native_configure(this.nativeRef);
        }

        @Override
        public String getPlainTextForItem(String itemId) {
            // The result string comes directly from native code for the item id.
            return native_getPlainTextForItem(this.nativeRef, itemId);
        }

        @Override
        public void loadNextPage() {
            native_loadNextPage(this.nativeRef);
        }

        @Override
        public void refresh(boolean refreshAll) {
            native_refresh(this.nativeRef, refreshAll);
        }

        @Override
        public void relayout() {
            native_relayout(this.nativeRef);
        }

        @Override
        public void releasePlatform() {
            native_releasePlatform(this.nativeRef);
        }

        @Override
        public void search(String searchText, FeedListKey feedListKey, String tokenList) {
            // The search text, FeedListKey and token list are handed to native code unchanged, in
            // the same order.
            native_search(this.nativeRef, searchText, feedListKey, tokenList);
        }

        @Override
        public void searchForHashtag(String searchText, FeedListKey feedListKey, String tokenList) {
            // Takes the same arguments as search, but calls the native hashtag search instead.
            native_searchForHashtag(this.nativeRef, searchText, feedListKey, tokenList);
        }

        @Override
        public void setActive(boolean active) {
            native_setActive(this.nativeRef, active);
        }
    }

    public static native AbstractFeedSearchController createFeedSearchControllerWithContext(UserContext userContext, AbstractPlatformDataSource platformDataSource, LayoutFactory layoutFactory);

    public abstract void clearSearchResults();

    public abstract void configure();

    public abstract String getPlainTextForItem(String str);

    public abstract void loadNextPage();

    public abstract void refresh(boolean refreshAll);

    public abstract void relayout();

    public abstract void releasePlatform();

    public abstract void search(String str, FeedListKey feedListKey, String tokenList);

    public abstract void searchForHashtag(String str, FeedListKey feedListKey, String tokenList);

    public abstract void setActive(boolean active);
}
