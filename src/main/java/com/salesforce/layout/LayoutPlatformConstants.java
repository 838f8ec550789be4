/*
 * Public string constants name a link action, a record link action and a link URL parameter. The
 * CppProxy subclass owns a native reference and releases it through nativeDestroy, either when
 * destroy is called or during finalization.
 */
package com.salesforce.layout;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LayoutPlatformConstants {

    public static final class CppProxy extends LayoutPlatformConstants {

        /**
         * Because destroy uses getAndSet, this flag flips only once, so nativeDestroy runs at most
         * once even when destroy and finalize both run or threads race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }
    }

    public static final String ACTION_LINK = "link_action";

    public static final String ACTION_RECORD_LINK_ID = "record_link_action";

    public static final String ACTION_PARAM_LINK_URL = "linkUrl";
}
