/*
 * Defines the per-account context: accessors for account info, pending uploads, priming, the
 * offline queue and the cache, plus a delegate setter and cleanup. The static contextForAccount is
 * native. CppProxy implements each abstract method by passing its nativeRef to a matching private
 * native method, and frees that handle at most once, through destroy or finalize.
 */
package com.salesforce.feedsdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UserContext {
    public abstract AccountInfo accountInfo();
    public abstract ArrayList<String> filesPendingUpload();
    public abstract PrimingController primingController();
    public abstract OfflineQueue offlineQueue();

    public abstract void setDelegate(WeakReference<UserContextDelegate> delegateWeakReference);

    public abstract void cleanup();

    public abstract CacheService cacheService();

    /**
     * Declared native, so its body lives in a native library; calling it before that library is
     * loaded throws UnsatisfiedLinkError.
     */
    public static native UserContext contextForAccount(AccountInfo accountInfo, boolean shouldRegisterBridge, RestClient restClient);

    public static final class CppProxy extends UserContext
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero means that every forwarded call carries a nonzero handle.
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
        public AccountInfo accountInfo()
        {
            return native_accountInfo(this.nativeRef);
        }
        private native AccountInfo native_accountInfo(long _nativeRef);
        public ArrayList<String> filesPendingUpload()
        {
            return native_filesPendingUpload(this.nativeRef);
        }
        private native ArrayList<String> native_filesPendingUpload(long _nativeRef);
        public PrimingController primingController()
        {
            return native_primingController(this.nativeRef);
        }
        private native PrimingController native_primingController(long _nativeRef);
        public OfflineQueue offlineQueue()
        {
            return native_offlineQueue(this.nativeRef);
        }
        private native OfflineQueue native_offlineQueue(long _nativeRef);
        /**
         * Only a WeakReference is handed over, so the delegate can be garbage collected unless the
         * caller keeps its own strong reference to it.
         */
        public void setDelegate(WeakReference<UserContextDelegate> delegateWeakReference)
        {
            native_setDelegate(this.nativeRef, delegateWeakReference);
        }

        private native void native_setDelegate(long _nativeRef, WeakReference<UserContextDelegate> delegateWeakReference);
        /**
         * cleanup goes to native_cleanup and leaves the destroyed flag unchanged, so it does not
         * take the place of destroy.
         */
        public void cleanup()
        {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);
        public CacheService cacheService()
        {
            return native_cacheService(this.nativeRef);
        }
        private native CacheService native_cacheService(long _nativeRef);
    }
}
