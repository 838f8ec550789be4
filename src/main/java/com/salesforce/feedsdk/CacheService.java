/*
 * Reads and writes cached feed data held by a native cache. Static members set a license key,
 * build a cache for an app name and account with a certificate-pinning flag, and trim memory, none
 * of them needing an instance. The abstract API takes incoming feed lists, feed elements,
 * comments, likes and poll results as strings and returns cached data as viewmodel objects; a few
 * calls report cipher, FIPS and account details. The nested CppProxy implements every abstract
 * method by forwarding its native handle and arguments to a private native method, and releases
 * that handle once.
 */
package com.salesforce.feedsdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** CacheService interface
 *
 * CacheService defines the API for accessing and modifying cached feed data.
 */
public abstract class CacheService {

    /**
     * Static and handle-free, so the key is not attached to any one cache instance.
     */
    public static native void setLicenseKey(String licenseKey);

    /**
     * Source of CacheService objects: the proxy constructor is private, so Java code gets a cache
     * here; appName, accountInfo and the pinning flag are passed to native code unchanged.
     */
    public static native CacheService createCache(String appName, AccountInfo accountInfo, boolean sslCertPinningEnabled);

    /**
     * Takes neither arguments nor a handle, so it cannot target one particular cache instance.
     */
    public static native void trimMemory();

    /**
     * Read side: looks up by record id plus subType and returns a viewmodel built by native code.
     */
    public abstract FeedListViewmodel getFeedListWithRecordId(String recordId, String subType);

    /**
     * Write side: the feed list arrives as a string and goes to native code without being parsed
     * in Java, keyed by recordId.
     */
    public abstract void addFeedList(String recordId, String feedListStr);

    /**
     * Like addFeedList, additionally merging comments.
     *
     * @param recordId The record id of the feed list 
     * @param feedListStr The feed list to add
     */
    public abstract void addFeedListAndMergeComment(String recordId, String feedListStr, boolean poll);

    /**
     * Looks up by the element's own id, while getCommentsFeedElement below starts from a comment
     * id.
     */
    public abstract FeedElementViewmodel getFeedElementWithId(String feedElementId);

    public abstract FeedElementViewmodel getCommentsFeedElement(String commentId);

    /**
     * Takes one serialized element and returns a string from the native side; addComment,
     * updateComment and addCommentToFeedElementWithId return strings the same way.
     */
    public abstract String addFeedElement(String feedElementStr);

    public abstract void deleteFeedElementWithId(String feedElementId);

    /**
     * The ids arrive as a single string, idsStr, not as a list, and Java does no splitting.
     */
    public abstract void updateBestAnswerInFeedElementWithId(String feedElementId, String idsStr);

    /**
     * Bookmark and mute updates each take a plain boolean for one element id.
     */
    public abstract void updateBookMarkForFeedElement(String feedElementId, boolean bookmarked);

    public abstract void updateMuteForFeedElement(String feedElementId, boolean mute);

    /**
     * The poll result is a serialized string, like the other incoming payloads.
     */
    public abstract void updatePoll(String feedElementId, String pollResultStr);

    public abstract void addLikeToFeedElementWithId(String feedElementId, String likeStr);

    public abstract CommentViewmodel getCommentWithId(String commentId);

    public abstract CommentPageViewmodel getCommentPageForFeedElementWithId(String feedElementId);

    /**
     * Unlike addComment, this one also takes the target id separately from the comment string.
     */
    public abstract String addCommentToFeedElementWithId(String id, String commentStr);

    public abstract String addComment(String commentStr);

    public abstract String updateComment(String commentStr);

    public abstract void addLikeToCommentWithId(String commentId, String likeStr);

    /**
     * Takes a likeType alongside the likeId, so a like is located by both values rather than by
     * its id alone.
     */
    public abstract void deleteLike(String likeId, String likeType);

    /**
     * Needs both the element id and the comment id.
     */
    public abstract void deleteCommentFromFeedElementWithId(String feedElementId, String commentId);

    /**
     * Returns a long straight from native code, with no conversion in Java.
     */
    public abstract long modifiedDateForFeedElementCollectionForRecordId(String recordId);

    /**
     * Acts through this instance's handle, unlike the static trimMemory.
     */
    public abstract void clearCache();

    /**
     *
     * @param enabled Whether persistence is enabled.
     */
    public abstract void setPersistenceEnabled(boolean enabled);

    /**
     * @return The cipher version.
     */
    public abstract String getCipherVersion();

    /**
     * @return The cipher provider version.
     */
    public abstract String getCipherProviderVersion();

    /**
     * @return The FIPS status.
     */
    public abstract String getFIPSStatus();

    /**
     * Takes an AccountInfo argument rather than using the one from getAccountInfo.
     */
    public abstract void deleteDatabasesForAccount(AccountInfo accountInfo);

    public abstract AccountInfo getAccountInfo();

    public abstract EntityViewModel getActorWithId(String id);

    /**
     * Java side of a native cache: one handle, one destroyed flag, and an override per abstract
     * method that forwards to a private native counterpart.
     */
    @SuppressWarnings("all")
    public static final class CppProxy extends CacheService
    {
        /**
         * Handle of the native cache, non-zero and final; every native_ call gets it as its first
         * argument.
         */
        private final long nativeRef;
        /**
         * False until the first destroy call; guards nativeDestroy so it runs once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused with a RuntimeException, so no proxy is built without a
            // native object to point at.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Atomic read-and-set: with destroy and finalize racing, or destroy called repeatedly,
            // only the first caller sees false and releases the handle.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Lets garbage collection release the handle when destroy was never called; otherwise
            // it is a no-op.
            destroy();
            super.finalize();
        }

        @Override
        public FeedListViewmodel getFeedListWithRecordId(String recordId, String subType)
        {
            // All overrides follow this shape: nativeRef first, then the caller's arguments
            // unchanged, and the native result returned as-is.
            return native_getFeedListWithRecordId(this.nativeRef, recordId, subType);
        }
        private native FeedListViewmodel native_getFeedListWithRecordId(long _nativeRef, String recordId, String subType);

        @Override
        public void addFeedList(String recordId, String feedListStr)
        {
            native_addFeedList(this.nativeRef, recordId, feedListStr);
        }
        private native void native_addFeedList(long _nativeRef, String recordId, String feedListStr);

        @Override
        public void addFeedListAndMergeComment(String recordId, String feedListStr, boolean poll)
        {
            // The poll flag travels with the record id and list string to the merging native call.
            native_addFeedListAndMergeComment(this.nativeRef, recordId, feedListStr, poll);
        }
        private native void native_addFeedListAndMergeComment(long _nativeRef, String recordId, String feedListStr, boolean poll);

        @Override
        public FeedElementViewmodel getFeedElementWithId(String feedElementId)
        {
            return native_getFeedElementWithId(this.nativeRef, feedElementId);
        }
        private native FeedElementViewmodel native_getFeedElementWithId(long _nativeRef, String feedElementId);

        @Override
        public FeedElementViewmodel getCommentsFeedElement(String commentId)
        {
            return native_getCommentsFeedElement(this.nativeRef, commentId);
        }
        private native FeedElementViewmodel native_getCommentsFeedElement(long _nativeRef, String commentId);

        @Override
        public String addFeedElement(String feedElementStr)
        {
            return native_addFeedElement(this.nativeRef, feedElementStr);
        }
        private native String native_addFeedElement(long _nativeRef, String feedElementStr);

        @Override
        public void deleteFeedElementWithId(String feedElementId)
        {
            native_deleteFeedElementWithId(this.nativeRef, feedElementId);
        }
        private native void native_deleteFeedElementWithId(long _nativeRef, String feedElementId);

        @Override
        public void updateBestAnswerInFeedElementWithId(String feedElementId, String idsStr)
        {
            native_updateBestAnswerInFeedElementWithId(this.nativeRef, feedElementId, idsStr);
        }
        private native void native_updateBestAnswerInFeedElementWithId(long _nativeRef, String feedElementId, String idsStr);

        @Override
        public void updateBookMarkForFeedElement(String feedElementId, boolean bookmarked)
        {
            native_updateBookMarkForFeedElement(this.nativeRef, feedElementId, bookmarked);
        }
        private native void native_updateBookMarkForFeedElement(long _nativeRef, String feedElementId, boolean bookmarked);

        @Override
        public void updateMuteForFeedElement(String feedElementId, boolean mute)
        {
            native_updateMuteForFeedElement(this.nativeRef, feedElementId, mute);
        }
        private native void native_updateMuteForFeedElement(long _nativeRef, String feedElementId, boolean mute);

        @Override
        public void updatePoll(String feedElementId, String pollResultStr)
        {
            native_updatePoll(this.nativeRef, feedElementId, pollResultStr);
        }
        private native void native_updatePoll(long _nativeRef, String feedElementId, String pollResultStr);

        @Override
        public void addLikeToFeedElementWithId(String feedElementId, String likeStr)
        {
            native_addLikeToFeedElementWithId(this.nativeRef, feedElementId, likeStr);
        }
        private native void native_addLikeToFeedElementWithId(long _nativeRef, String feedElementId, String likeStr);

        @Override
        public CommentViewmodel getCommentWithId(String commentId)
        {
            return native_getCommentWithId(this.nativeRef, commentId);
        }
        private native CommentViewmodel native_getCommentWithId(long _nativeRef, String commentId);

        @Override
        public CommentPageViewmodel getCommentPageForFeedElementWithId(String feedElementId)
        {
            return native_getCommentPageForFeedElementWithId(this.nativeRef, feedElementId);
        }
        private native CommentPageViewmodel native_getCommentPageForFeedElementWithId(long _nativeRef, String feedElementId);

        @Override
        public String addCommentToFeedElementWithId(String id, String commentStr)
        {
            return native_addCommentToFeedElementWithId(this.nativeRef, id, commentStr);
        }
        private native String native_addCommentToFeedElementWithId(long _nativeRef, String id, String commentStr);

        @Override
        public String addComment(String commentStr)
        {
            return native_addComment(this.nativeRef, commentStr);
        }
        private native String native_addComment(long _nativeRef, String commentStr);

        @Override
        public String updateComment(String commentStr)
        {
            return native_updateComment(this.nativeRef, commentStr);
        }
        private native String native_updateComment(long _nativeRef, String commentStr);

        @Override
        public void addLikeToCommentWithId(String commentId, String likeStr)
        {
            native_addLikeToCommentWithId(this.nativeRef, commentId, likeStr);
        }
        private native void native_addLikeToCommentWithId(long _nativeRef, String commentId, String likeStr);

        @Override
        public void deleteLike(String likeId, String likeType)
        {
            native_deleteLike(this.nativeRef, likeId, likeType);
        }
        private native void native_deleteLike(long _nativeRef, String likeId, String likeType);

        @Override
        public void deleteCommentFromFeedElementWithId(String feedElementId, String commentId)
        {
            native_deleteCommentFromFeedElementWithId(this.nativeRef, feedElementId, commentId);
        }
        private native void native_deleteCommentFromFeedElementWithId(long _nativeRef, String feedElementId, String commentId);

        @Override
        public long modifiedDateForFeedElementCollectionForRecordId(String id)
        {
            // The parameter is named id here but is the record id of the abstract method,
            // forwarded unchanged.
            return native_modifiedDateForFeedElementCollectionForRecordId(this.nativeRef, id);
        }
        private native long native_modifiedDateForFeedElementCollectionForRecordId(long _nativeRef, String id);

        @Override
        public void clearCache()
        {
            native_clearCache(this.nativeRef);
        }
        private native void native_clearCache(long _nativeRef);

        @Override
        public void setPersistenceEnabled(boolean enabled)
        {
            native_setPersistenceEnabled(this.nativeRef, enabled);
        }
        private native void native_setPersistenceEnabled(long _nativeRef, boolean enabled);

        @Override
        public String getCipherVersion()
        {
            return native_getCipherVersion(this.nativeRef);
        }
        private native String native_getCipherVersion(long _nativeRef);

        @Override
        public String getCipherProviderVersion()
        {
            return native_getCipherProviderVersion(this.nativeRef);
        }
        private native String native_getCipherProviderVersion(long _nativeRef);

        @Override
        public String getFIPSStatus()
        {
            return native_getFIPSStatus(this.nativeRef);
        }
        private native String native_getFIPSStatus(long _nativeRef);

        @Override
        public void deleteDatabasesForAccount(AccountInfo accountInfo)
        {
            // The given AccountInfo is forwarded; the proxy keeps no account of its own.
            native_deleteDatabasesForAccount(this.nativeRef, accountInfo);
        }
        private native void native_deleteDatabasesForAccount(long _nativeRef, AccountInfo accountInfo);

        @Override
        public AccountInfo getAccountInfo()
        {
            return native_getAccountInfo(this.nativeRef);
        }
        private native AccountInfo native_getAccountInfo(long _nativeRef);

        @Override
        public EntityViewModel getActorWithId(String id)
        {
            return native_getActorWithId(this.nativeRef, id);
        }
        private native EntityViewModel native_getActorWithId(long _nativeRef, String id);
    }
}
