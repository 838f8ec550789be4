/*
 * Exposes global feed settings whose values live in a native object. The abstract class declares
 * paired getters and setters for offline, retry-on-refresh, offline-comment and ghost-post flags,
 * plus feature queries, an event tracker and two crash triggers. The nested CppProxy implements
 * every one of them by passing its stored native handle to a matching private native method.
 * Static configure hands the native side its localization, logging, image-directory and utility
 * collaborators, and static getInstance returns the platform object. Each proxy releases its
 * handle at most once, through destroy or finalization.
 */
package com.salesforce.feedsdk;

import com.salesforce.layout.LayoutFactoryLocalizationDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

/** BaseFeedPlatform interface
 *
 * Global Feedsdk platform settings, backed by a native instance.
 *
 */
public abstract class BaseFeedPlatform {

    /**
     * Static and handle-free: all four collaborators go to native code in one call, so none of
     * them is tied to a particular proxy instance.
     */
    public static native void configure(LayoutFactoryLocalizationDelegate l10nDelegate,
                                           LoggingPlatformService loggingDelegate,
                                           String imageDirPath,
                                           PlatformUtil platformUtil);

    /**
     * Returns the platform object from native code; since the proxy constructor is private, Java
     * code reaches a BaseFeedPlatform through this method rather than by constructing one.
     */
    public static native BaseFeedPlatform getInstance();

    public abstract boolean offlineEnabled();

    public abstract void setOfflineEnabled(boolean offlineEnabled);

    public abstract boolean retryOfflinePostsOnPullToRefresh();

    public abstract void setRetryOfflinePostsOnPullToRefresh(boolean retryOfflinePostsOnPullToRefresh);

    public abstract boolean offlineCommentsEnabled();

    public abstract void setOfflineCommentsEnabled(boolean offlineCommentsEnabled);

    public abstract boolean ghostPostsEnabled();

    public abstract void setGhostPostsEnabled(boolean ghostPostsEnabled);

    /**
     * Returns true if a given Feedsdk feature is currently enabled.
     * @param feature the selected feature
     */
    public abstract boolean isFeatureEnabled(FeedsdkFeature feature);

    /**
     * Returns the current Feedsdk feature mode.
     */
    public abstract FeedsdkFeatureMode getFeatureMode();

    public abstract EventTracker eventTracker();

    public abstract void setEventTracker(EventTracker et);

    public abstract void nativeCppCrash();

    public abstract void nativeCppToPlatformCrash();

    /**
     * Java face of a native object: it holds only a handle and a destroyed flag, and every
     * override forwards to a private native method with that handle as the first argument.
     */
    @SuppressWarnings("all")
    public static final class CppProxy extends BaseFeedPlatform
    {
        /**
         * Opaque native handle, fixed at construction and never zero; it is the first argument of
         * every native call this proxy makes.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true on the first destroy, so the native release happens once
         * per proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle up front, so no proxy is built around a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet reads and sets the flag in one atomic step; if destroy races with finalize
            // or is called twice, only the caller that saw false reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the proxy is collected; after an explicit destroy
            // this call does nothing, because the flag is already true.
            destroy();
            super.finalize();
        }

        @Override
        public boolean offlineEnabled()
        {
            // Each getter and setter below has the same shape: pass nativeRef and any argument
            // unchanged, and return whatever the native side returns.
            return native_offlineEnabled(this.nativeRef);
        }
        private native boolean native_offlineEnabled(long _nativeRef);

        @Override
        public void setOfflineEnabled(boolean offlineEnabled)
        {
            native_setOfflineEnabled(this.nativeRef, offlineEnabled);
        }
        private native void native_setOfflineEnabled(long _nativeRef, boolean offlineEnabled);

        @Override
        public boolean retryOfflinePostsOnPullToRefresh()
        {
            return native_retryOfflinePostsOnPullToRefresh(this.nativeRef);
        }
        private native boolean native_retryOfflinePostsOnPullToRefresh(long _nativeRef);

        @Override
        public void setRetryOfflinePostsOnPullToRefresh(boolean retryOfflinePostsOnPullToRefresh)
        {
            native_setRetryOfflinePostsOnPullToRefresh(this.nativeRef, retryOfflinePostsOnPullToRefresh);
        }
        private native void native_setRetryOfflinePostsOnPullToRefresh(long _nativeRef, boolean retryOfflinePostsOnPullToRefresh);

        @Override
        public boolean offlineCommentsEnabled()
        {
            return native_offlineCommentsEnabled(this.nativeRef);
        }
        private native boolean native_offlineCommentsEnabled(long _nativeRef);

        @Override
        public void setOfflineCommentsEnabled(boolean offlineCommentsEnabled)
        {
            native_setOfflineCommentsEnabled(this.nativeRef, offlineCommentsEnabled);
        }
        private native void native_setOfflineCommentsEnabled(long _nativeRef, boolean offlineCommentsEnabled);

        @Override
        public boolean ghostPostsEnabled()
        {
            return native_ghostPostsEnabled(this.nativeRef);
        }
        private native boolean native_ghostPostsEnabled(long _nativeRef);

        @Override
        public void setGhostPostsEnabled(boolean ghostPostsEnabled)
        {
            native_setGhostPostsEnabled(this.nativeRef, ghostPostsEnabled);
        }
        private native void native_setGhostPostsEnabled(long _nativeRef, boolean ghostPostsEnabled);

        @Override
        public boolean isFeatureEnabled(FeedsdkFeature feature)
        {
            // The enum value is passed through unchanged and the boolean comes straight back.
            return native_isFeatureEnabled(this.nativeRef, feature);
        }
        private native boolean native_isFeatureEnabled(long _nativeRef, FeedsdkFeature feature);

        @Override
        public FeedsdkFeatureMode getFeatureMode()
        {
            return native_getFeatureMode(this.nativeRef);
        }
        private native FeedsdkFeatureMode native_getFeatureMode(long _nativeRef);

        @Override
        public EventTracker eventTracker()
        {
            return native_eventTracker(this.nativeRef);
        }
        private native EventTracker native_eventTracker(long _nativeRef);

        @Override
        public void setEventTracker(EventTracker et)
        {
            native_setEventTracker(this.nativeRef, et);
        }
        private native void native_setEventTracker(long _nativeRef, EventTracker et);

        @Override
        public void nativeCppCrash()
        {
            // Forwards like the other overrides; whatever this call does happens entirely in the
            // native method.
            native_nativeCppCrash(this.nativeRef);
        }
        private native void native_nativeCppCrash(long _nativeRef);

        @Override
        public void nativeCppToPlatformCrash()
        {
            native_nativeCppToPlatformCrash(this.nativeRef);
        }
        private native void native_nativeCppToPlatformCrash(long _nativeRef);
    }
}
