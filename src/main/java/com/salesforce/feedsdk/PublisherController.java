/*
 * Abstract interface to a publisher that builds and submits a post. Two static native factories
 * create one from ids, banner data, a user context, a delegate, a layout factory and a
 * localization delegate. The instance then takes message segments, visibility, attachments, file
 * uploads and mention checks before submit. submit and every setter return void, while the
 * PublisherControllerDelegate passed at creation declares callbacks such as setLayoutModels,
 * newPostCreated and postFailsWithError. The nested CppProxy implements each method by passing its
 * stored native handle and the arguments to a private native method of the same name.
 */
package com.salesforce.feedsdk;

import com.salesforce.layout.LayoutFactoryLocalizationDelegate;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PublisherController {
    /**
     * This factory takes the post, group and edited-post ids as EntityId objects; groupId and
     * editedPostId are marked optional, so null may be passed for them.
     */
    public static native PublisherController createPublisherEntityId(EntityId postId, PublisherBannerData bannerData, boolean includeUgc, UserContext userContext, PublisherControllerDelegate delegate, LayoutFactory layoutFactory, LayoutFactoryLocalizationDelegate localizationDelegate, /*optional*/ EntityId groupId, /*optional*/ EntityId editedPostId);

    /**
     * Same as createPublisherEntityId, except that the three ids are raw Strings and groupId and
     * editedPostId may likewise be null.
     */
    public static native PublisherController createPublisher(String postId, PublisherBannerData bannerData, boolean includeUgc, UserContext userContext, PublisherControllerDelegate delegate, LayoutFactory layoutFactory, LayoutFactoryLocalizationDelegate localizationDelegate, /*optional*/ String groupId, /*optional*/ String editedPostId);

    public abstract boolean isEditingSharedPost();

    public abstract boolean isQuestionPost();

    public abstract String getHintText();

    public abstract PublisherBannerViewmodel getBannerViewModel();

    public abstract FeedItemVisibilityEnum getVisibility();

    public abstract void configure();

    /**
     * widthConstraint is a boxed Float marked optional, so null is an allowed value.
     */
    public abstract void relayout(/*optional*/ Float widthConstraint);

    public abstract void submit();

    public abstract void setVisibility(FeedItemVisibilityEnum visibility);

    public abstract void setMessageSegments(ArrayList<FeedMessageSegment> messageSegments);

    public abstract void releasePlatform();

    public abstract void addAttachment(FeedElementContentModel attachment);

    public abstract int getAttachmentCount();

    public abstract void uploadFile(FileMetaData file);

    public abstract void removeLink();

    /**
     * This returns nothing; the delegate's onMentionValidationError and onMentionValidationNoError
     * both take ArrayList<EntityViewModel>, the same element type passed in here.
     */
    public abstract void validateMentions(ArrayList<EntityViewModel> availableGroupMembers);

    public abstract void removeAllAttachments();

    /**
     * Here, and in removeAttachmentForEditing and hasAttachment, an attachment is named by its
     * content download URL string, while addAttachment takes the whole FeedElementContentModel.
     */
    public abstract void removeAttachment(String contentDownloadUrl);

    /**
     * Removes attachment from edit mode of publisher
     */
    public abstract void removeAttachmentForEditing(String contentDownloadUrl);

    /**
     * Returns array of attachments
     */
    public abstract ArrayList<FeedElementContentModel> getAttachmentsForEditing();

    /**
     * Returns true if the attachment exists
     */
    public abstract boolean hasAttachment(String contentDownloadUrl);

    public static final class CppProxy extends PublisherController {
        /**
         * This is the native publisher handle; the constructor refuses zero, and the field never
         * changes after that.
         */
        private final long nativeRef;
        /**
         * This flag becomes true once destroy has run, so the native publisher is freed only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private, so other Java code cannot make a proxy with new.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * The atomic getAndSet lets only the first of any number of calls reach nativeDestroy,
         * including the call from finalize.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * This runs destroy when the proxy is collected, which covers callers that never released
         * it.
         */
        public void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public boolean isEditingSharedPost()
        {
            return native_isEditingSharedPost(this.nativeRef);
        }
        private native boolean native_isEditingSharedPost(long _nativeRef);

        @Override
        public boolean isQuestionPost()
        {
            return native_isQuestionPost(this.nativeRef);
        }
        private native boolean native_isQuestionPost(long _nativeRef);

        @Override
        public String getHintText()
        {
            return native_getHintText(this.nativeRef);
        }
        private native String native_getHintText(long _nativeRef);

        @Override
        public PublisherBannerViewmodel getBannerViewModel()
        {
            return native_getBannerViewModel(this.nativeRef);
        }
        private native PublisherBannerViewmodel native_getBannerViewModel(long _nativeRef);

        @Override
        public FeedItemVisibilityEnum getVisibility()
        {
            return native_getVisibility(this.nativeRef);
        }
        private native FeedItemVisibilityEnum native_getVisibility(long _nativeRef);

        @Override
        public void configure()
        {
            native_configure(this.nativeRef);
        }
        private native void native_configure(long _nativeRef);

        @Override
        public void relayout(/*optional*/ Float widthConstraint)
        {
            // The Float is passed boxed, so a null constraint reaches native code as null rather
            // than as 0.
            native_relayout(this.nativeRef, widthConstraint);
        }
        private native void native_relayout(long _nativeRef, /*optional*/ Float widthConstraint);

        @Override
        public void submit()
        {
            native_submit(this.nativeRef);
        }
        private native void native_submit(long _nativeRef);

        @Override
        public void setVisibility(FeedItemVisibilityEnum visibility)
        {
            native_setVisibility(this.nativeRef, visibility);
        }
        private native void native_setVisibility(long _nativeRef, FeedItemVisibilityEnum visibility);

        @Override
        public void setMessageSegments(ArrayList<FeedMessageSegment> messageSegments)
        {
            native_setMessageSegments(this.nativeRef, messageSegments);
        }
        private native void native_setMessageSegments(long _nativeRef, ArrayList<FeedMessageSegment> messageSegments);

        @Override
        public void releasePlatform()
        {
            native_releasePlatform(this.nativeRef);
        }
        private native void native_releasePlatform(long _nativeRef);

        @Override
        public void addAttachment(FeedElementContentModel attachment)
        {
            native_addAttachment(this.nativeRef, attachment);
        }
        private native void native_addAttachment(long _nativeRef, FeedElementContentModel attachment);

        @Override
        public int getAttachmentCount()
        {
            // The proxy stores no attachment list of its own, so each call reads the count from
            // the native side at that moment.
            return native_getAttachmentCount(this.nativeRef);
        }
        private native int native_getAttachmentCount(long _nativeRef);

        @Override
        public void uploadFile(FileMetaData fileMetaData)
        {
            native_uploadFile(this.nativeRef, fileMetaData);
        }
        private native void native_uploadFile(long _nativeRef, FileMetaData fileMetaData);

        @Override
        public void removeLink()
        {
            native_removeLink(this.nativeRef);
        }
        private native void native_removeLink(long _nativeRef);

        @Override
        public void validateMentions(ArrayList<EntityViewModel> availableGroupMembers)
        {
            native_validateMentions(this.nativeRef, availableGroupMembers);
        }
        private native void native_validateMentions(long _nativeRef, ArrayList<EntityViewModel> availableGroupMembers);

        @Override
        public void removeAllAttachments()
        {
            native_removeAllAttachments(this.nativeRef);
        }
        private native void native_removeAllAttachments(long _nativeRef);

        @Override
        public void removeAttachment(String contentDownloadUrl)
        {
            native_removeAttachment(this.nativeRef, contentDownloadUrl);
        }
        private native void native_removeAttachment(long _nativeRef, String contentDownloadUrl);

        @Override
        public void removeAttachmentForEditing(String contentDownloadUrl)
        {
            native_removeAttachmentForEditing(this.nativeRef, contentDownloadUrl);
        }
        private native void native_removeAttachmentForEditing(long _nativeRef, String contentDownloadUrl);

        @Override
        public ArrayList<FeedElementContentModel> getAttachmentsForEditing()
        {
            // Nothing is cached in Java; every call asks native code for the current attachments
            // again.
            return native_getAttachmentsForEditing(this.nativeRef);
        }
        private native ArrayList<FeedElementContentModel> native_getAttachmentsForEditing(long _nativeRef);

        @Override
        public boolean hasAttachment(String contentDownloadUrl)
        {
            return native_hasAttachment(this.nativeRef, contentDownloadUrl);
        }
        private native boolean native_hasAttachment(long _nativeRef, String contentDownloadUrl);
    }
}
