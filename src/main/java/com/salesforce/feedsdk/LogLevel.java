/*
 * Defines five short level constants, VERBOSE_LEVEL at 0 up to ERROR_LEVEL at 4, of the same short
 * type that LoggingPlatformService.log takes for its level. The nested proxy adds no methods; it
 * only owns a native handle and releases it once, through destroy or finalization.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LogLevel {

    /**
     * Values rise in declaration order from 0 to 4, so a test such as level >= WARNING_LEVEL
     * matches WARNING_LEVEL (3) and ERROR_LEVEL (4).
     */
    public static final short VERBOSE_LEVEL = 0;

    public static final short DEBUG_LEVEL = 1;

    public static final short INFO_LEVEL = 2;

    public static final short WARNING_LEVEL = 3;

    public static final short ERROR_LEVEL = 4;

    public static final class CppProxy extends LogLevel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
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
