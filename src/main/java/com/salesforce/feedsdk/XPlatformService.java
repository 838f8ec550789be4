/*
 * Converts between ISO 8601 date strings and a count of seconds held in a long. The static create
 * is native. CppProxy passes both conversions, with its nativeRef, to private native methods, and
 * frees that handle once through destroy or finalize.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class XPlatformService {

    public abstract  long getSecondsFromISO8601Date(String date);
    public abstract String getISO8601DateStringFromSeconds(long date);
    public static native XPlatformService create();


    public static final class CppProxy extends XPlatformService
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
            // getAndSet(true) returns the old flag, so a second destroy call, or the one made from
            // finalize, skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        public long getSecondsFromISO8601Date(String date)
        {
            return native_getSecondsFromISO8601Date(this.nativeRef, date);
        }
        private native long native_getSecondsFromISO8601Date(long _nativeRef, String date);
        /**
         * The long parameter named date is passed to native code unchanged, together with the
         * handle.
         */
        public String getISO8601DateStringFromSeconds(long date)
        {
            return native_getISO8601DateStringFromSeconds(this.nativeRef, date);
        }
        private native String native_getISO8601DateStringFromSeconds(long _nativeRef, long date);
    }
}
