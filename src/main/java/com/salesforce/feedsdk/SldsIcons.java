/*
 * Holds two groups of string constants, the UTILITY_ icon names and the TYPE_ names, plus a
 * CppProxy subclass that wraps a native handle and frees it once. The constants are compile-time
 * constants, so any code compiled against them keeps the old text until it is rebuilt.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SldsIcons {
    public static final String UTILITY_CHEVRONDOWN = "chevrondown";
    public static final String UTILITY_CLOSE = "close";
    public static final String UTILITY_COMMENTS = "comments";
    public static final String UTILITY_FILE = "file";
    public static final String UTILITY_LIKE = "like";
    public static final String UTILITY_PHOTO = "photo";
    public static final String UTILITY_SOCIALSHARE = "socialshare";
    public static final String TYPE_ACTION = "action";
    public static final String TYPE_STANDARD = "standard";
    public static final String TYPE_UTILITY = "utility";
    public static final String TYPE_CUSTOM = "custom";


    public static final class CppProxy extends SldsIcons
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused here, so every CppProxy that exists holds a nonzero
            // nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Because getAndSet reads and sets the flag in one step, only the first caller frees
            // the handle.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
    }
}
