/*
 * Java side of a native feed-item detail controller. Two static native factories build one from a
 * user context, a feed item id or an EntityId, a platform data source and a layout factory.
 * CppProxy forwards each abstract call (configure, refresh, loadMoreComments, relayout,
 * getPlainTextForItem, releasePlatform) to a native method, passing its stored handle first. The
 * native object is freed once, through destroy or finalize.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractFeedDetailController {

    public static final class CppProxy extends AbstractFeedDetailController {
        /**
         * Turns true on the first destroy, so the native object is released at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Handle to the native object; it is checked non-zero at construction and passed to every
         * native call.
         */
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native void native_configure(long nativeRef);

        private native String native_getPlainTextForItem(long nativeRef, String itemId);

        private native void native_loadMoreComments(long nativeRef);

        private native void native_refresh(long nativeRef, boolean refreshAll);

        private native void native_relayout(long nativeRef);

        private native void native_releasePlatform(long nativeRef);

        /**
         * Private, and a zero handle is rejected with a RuntimeException, so any proxy that exists
         * holds a non-zero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void destroy() {
            // getAndSet is atomic. If destroy runs twice, for example once from caller code and
            // once from finalize, only the first call sees false and calls nativeDestroy.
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
        public String getPlainTextForItem(String itemId) {
            // Returns the string that native code produces for the given item id.
            return native_getPlainTextForItem(this.nativeRef, itemId);
        }

        @Override
        public void loadMoreComments() {
            native_loadMoreComments(this.nativeRef);
        }

        @Override
        public void refresh(boolean refreshAll) {
            // refreshAll is passed through unchanged; its meaning is decided on the native side.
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
    }

    public static native AbstractFeedDetailController createFeedItemDetailControllerWithContext(UserContext userContext, String feedItemId, AbstractPlatformDataSource platformDataSource, LayoutFactory layoutFactory);

    public static native AbstractFeedDetailController createFeedItemDetailControllerWithContextEntityId(UserContext userContext, EntityId entityId, AbstractPlatformDataSource platformDataSource, LayoutFactory layoutFactory);

    public abstract void configure();

    public abstract String getPlainTextForItem(String str);

    public abstract void loadMoreComments();

    public abstract void refresh(boolean refreshAll);

    public abstract void relayout();

    public abstract void releasePlatform();
}
