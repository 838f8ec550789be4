/*
 * Static native helpers: two equality checks, one for a pair of FeedElementViewmodel and one for a
 * pair of CommentViewmodel, and a lookup of preview URL strings for a FeedElementContentModel. The
 * nested CppProxy only manages release of a native handle, because the class declares no instance
 * methods for it to forward.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedUtility {
    /**
     * Equality is decided in native code, not through Java equals.
     */
    public static native boolean isFeedElementViewModelEqual(FeedElementViewmodel vm1, FeedElementViewmodel vm2);

    public static native boolean isCommentElementViewModelEqual(CommentViewmodel vm1, CommentViewmodel vm2);

    public static native ArrayList<String> getSalesforceFilePreviewURLs(FeedElementContentModel content);

    public static final class CppProxy extends SharedUtility {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Only the first call reaches nativeDestroy; later calls, including the one from
            // finalize, do nothing.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }
    }
}
