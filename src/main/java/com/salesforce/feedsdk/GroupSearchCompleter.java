/*
 * Group-scoped search whose work runs in native code: the static native create builds a completer
 * from a user context, a group id and a delegate. searchWithText on the returned CppProxy forwards
 * each query, with its surface and include-self flag, to the native object the proxy owns.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GroupSearchCompleter {

    public abstract void searchWithText(String searchText, String surface, boolean includeSelf);
    public static native GroupSearchCompleter create(UserContext subject, String groupId, GroupSearchCompleterDelegate delegate);

    /**
     * @hide
     */
    public static final class CppProxy extends GroupSearchCompleter
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused at construction, so every proxy holds a nonzero native
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once, whether
            // destroy is called explicitly, again from finalize, or from two threads at once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void searchWithText(String searchText, String surface, boolean includeSelf)
        {
            native_searchWithText(this.nativeRef, searchText, surface, includeSelf);
        }
        private native void native_searchWithText(long _nativeRef, String searchText, String surface, boolean includeSelf);

        private native void nativeDestroy(long nativeRef);
    }
}
