/*
 * Java side of a native controller for lists of feed streams, built by a static native factory
 * from a user context and a FeedStreamsDelegate. CppProxy holds the native handle and forwards
 * configure, page loads by page number, page-size changes, search, refresh and releasePlatform to
 * native methods. destroy and finalize share an atomic flag, so the native object is released only
 * once.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractFeedStreamsController {

    public static final class CppProxy extends AbstractFeedStreamsController {
        /**
         * Makes sure nativeDestroy runs at most once, however many times destroy is called.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Native handle, non-zero by the constructor check and passed to every native call.
         */
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native void native_configure(long nativeRef);

        private native void native_loadPageOfStreams(long nativeRef, int page);

        private native void native_refresh(long nativeRef);

        private native void native_releasePlatform(long nativeRef);

        private native void native_search(long nativeRef, String query);

        private native void native_setPageSize(long nativeRef, int pageSize);

        /**
         * Private constructor; a zero handle is refused with a RuntimeException.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void destroy() {
            // The atomic swap lets only one caller, from code or from finalize, reach
            // nativeDestroy.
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
        public void configure() {
            native_configure(this.nativeRef);
        }

        @Override
        public void loadPageOfStreams(int page) {
            // The page number is forwarded unchanged to native code.
            native_loadPageOfStreams(this.nativeRef, page);
        }

        @Override
        public void refresh() {
            native_refresh(this.nativeRef);
        }

        @Override
        public void releasePlatform() {
            native_releasePlatform(this.nativeRef);
        }

        @Override
        public void search(String searchText) {
            native_search(this.nativeRef, searchText);
        }

        @Override
        public void setPageSize(int pageSize) {
            native_setPageSize(this.nativeRef, pageSize);
        }
    }

    /**
     * Unlike the other feed factories, this one takes a FeedStreamsDelegate instead of a data
     * source and layout factory.
     */
    public static native AbstractFeedStreamsController createFeedStreamsControllerWithContext(UserContext userContext, FeedStreamsDelegate feedStreamsDelegate);

    public abstract void configure();

    public abstract void loadPageOfStreams(int page);

    public abstract void refresh();

    public abstract void releasePlatform();

    public abstract void search(String str);

    public abstract void setPageSize(int pageSize);
}
