/*
 * Java side of a native controller for the list of users who liked a feed item, built by a static
 * native factory from a user context, the feed item id, a platform data source and a layout
 * factory. CppProxy holds the native handle and forwards first-page and next-page loads and
 * releasePlatform. An atomic flag lets destroy and finalize free the native object only once.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractLikersListController {

    public static final class CppProxy extends AbstractLikersListController {
        /**
         * Set by the first destroy call so that later calls skip nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native void native_getFirstPageOfLikes(long nativeRef, boolean refresh);

        private native void native_getNextPageOfLikes(long nativeRef);

        private native void native_releasePlatform(long nativeRef);

        /**
         * Only a non-zero handle is accepted; zero throws a RuntimeException.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void destroy() {
            // If destroy is called and then finalize runs, the second call sees true and skips the
            // native release.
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
        public void getFirstPageOfLikes(boolean refresh) {
            // The refresh flag is passed through unchanged to the native first-page load.
            native_getFirstPageOfLikes(this.nativeRef, refresh);
        }

        @Override
        public void getNextPageOfLikes() {
            native_getNextPageOfLikes(this.nativeRef);
        }

        @Override
        public void releasePlatform() {
            native_releasePlatform(this.nativeRef);
        }
    }

    public static native AbstractLikersListController createLikersListControllerWithContext(UserContext userContext, String feedItemId, AbstractPlatformDataSource platformDataSource, LayoutFactory layoutFactory);

    public abstract void getFirstPageOfLikes(boolean refresh);

    public abstract void getNextPageOfLikes();

    public abstract void releasePlatform();
}
