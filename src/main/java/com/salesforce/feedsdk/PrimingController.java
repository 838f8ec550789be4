/*
 * Abstract API for keeping a list of primed feeds, each named by a FeedListKey, and for
 * registering PrimingListener objects. The list can be replaced whole with setPrimedFeeds or
 * changed one key at a time, and primedFeeds reads it back. The nested CppProxy implements each
 * method by passing its native handle and the arguments to a matching native method.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * drives the priming operations and notifies listeners of success or failure.
 */
public abstract class PrimingController {

    public abstract void setPrimedFeeds(ArrayList<FeedListKey> feedKeys);

    public abstract void addPrimedFeed(FeedListKey feedKey);

    public abstract ArrayList<FeedListKey> primedFeeds();

    public abstract void removePrimedFeed(FeedListKey feedKey);

    public abstract void addListener(PrimingListener listener);

    public abstract void removeListener(PrimingListener listener);

    public static final class CppProxy extends PrimingController {
        /**
         * This is the handle of the native object; it is never zero, because the constructor
         * throws a RuntimeException for zero.
         */
        private final long nativeRef;
        /**
         * This flag makes sure nativeDestroy runs at most once, even when destroy is called
         * repeatedly or races with finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * getAndSet returns the old flag atomically, so only the first caller sees false and frees
         * the native object.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * This frees the native object on garbage collection if destroy was never called; an
         * earlier destroy turns this call into a no-op.
         */
        public void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setPrimedFeeds(ArrayList<FeedListKey> feedKeys)
        {
            native_setPrimedFeeds(this.nativeRef, feedKeys);
        }
        private native void native_setPrimedFeeds(long _nativeRef, ArrayList<FeedListKey> feedKeys);

        @Override
        public void addPrimedFeed(FeedListKey feedKey)
        {
            native_addPrimedFeed(this.nativeRef, feedKey);
        }
        private native void native_addPrimedFeed(long _nativeRef, FeedListKey feedKey);

        @Override
        public ArrayList<FeedListKey> primedFeeds()
        {
            return native_primedFeeds(this.nativeRef);
        }
        private native ArrayList<FeedListKey> native_primedFeeds(long _nativeRef);

        @Override
        public void removePrimedFeed(FeedListKey feedKey)
        {
            native_removePrimedFeed(this.nativeRef, feedKey);
        }
        private native void native_removePrimedFeed(long _nativeRef, FeedListKey feedKey);

        @Override
        public void addListener(PrimingListener listener)
        {
            native_addListener(this.nativeRef, listener);
        }
        private native void native_addListener(long _nativeRef, PrimingListener listener);

        @Override
        public void removeListener(PrimingListener listener)
        {
            native_removeListener(this.nativeRef, listener);
        }
        private native void native_removeListener(long _nativeRef, PrimingListener listener);
    }
}
