/*
 * Java side of a native feed-list controller, built by a static native factory from a user
 * context, a FeedListKey, a platform data source and a layout factory. CppProxy holds the native
 * handle and forwards each abstract call to a native method, with the handle as the first
 * argument. These calls cover paging, checks for new content and loading it, refresh, relayout,
 * setActive, text lookup and releasePlatform. destroy and finalize share an atomic flag, so the
 * native object is freed only once.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractFeedListController {

    public static final class CppProxy extends AbstractFeedListController {
        /**
         * Guards nativeDestroy so that repeated or concurrent destroy calls release the native
         * object only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Native object handle, fixed at construction and never zero.
         */
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native void native_checkForNewContentAvailable(long nativeRef);

        private native void native_configure(long nativeRef);

        private native String native_getPlainTextForItem(long nativeRef, String itemId);

        private native void native_loadNewContent(long nativeRef);

        private native void native_loadNextPage(long nativeRef);

        private native void native_loadNextPageWithSize(long nativeRef, int pageSize);

        private native void native_refresh(long nativeRef, boolean refreshAll);

        private native void native_relayout(long nativeRef);

        private native void native_releasePlatform(long nativeRef);

        private native void native_setActive(long nativeRef, boolean active);

        /**
         * Private constructor that refuses a zero handle with a RuntimeException, so every method
         * below can pass nativeRef on without a check.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void destroy() {
            // Only the call that flips the flag from false to true calls nativeDestroy; for
            // example, destroy then finalize frees the object once.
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
        public void checkForNewContentAvailable() {
            native_checkForNewContentAvailable(this.nativeRef);
        }

        @Override
        public void configure() {
            native_configure(this.nativeRef);
        }

        @Override
        public String getPlainTextForItem(String feedItemId) {
            // Returns the plain text that native code gives for the feed item id.
            return native_getPlainTextForItem(this.nativeRef, feedItemId);
        }

        @Override
        public void loadNewContent() {
            native_loadNewContent(this.nativeRef);
        }

        @Override
        public void loadNextPage() {
            // loadNextPage uses a page size chosen on the native side, while loadNextPageWithSize
            // below passes one from Java.
            native_loadNextPage(this.nativeRef);
        }

        @Override
        public void loadNextPageWithSize(int size) {
            // The size is passed on as given, with no range check in Java.
            native_loadNextPageWithSize(this.nativeRef, size);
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
        public void setActive(boolean active) {
            // The active flag goes straight to native code; Java keeps no copy of it.
            native_setActive(this.nativeRef, active);
        }
    }

    /**
     * The LayoutFactory and data source given here are the objects the native controller is built
     * with.
     */
    public static native AbstractFeedListController createFeedListControllerWithContext(UserContext userContext, FeedListKey feedListKey, AbstractPlatformDataSource platformDataSource, LayoutFactory layoutFactory);

    public abstract void checkForNewContentAvailable();

    public abstract void configure();

    public abstract String getPlainTextForItem(String str);

    public abstract void loadNewContent();

    public abstract void loadNextPage();

    public abstract void loadNextPageWithSize(int size);

    public abstract void refresh(boolean refreshAll);

    public abstract void relayout();

    public abstract void releasePlatform();

    public abstract void setActive(boolean active);
}
