/*
 * Declares a layout engine that turns feed, comment, publisher, likers and mention viewmodels into
 * LayoutComponentModel results, and backs it with a JNI proxy. An instance comes from the static
 * native create method. It also takes view metrics through setProperties, reports a maximum width
 * and view height, and accepts events through postEvent. CppProxy owns a native handle, and each
 * of its public methods passes that handle plus the unchanged arguments to a matching private
 * native method, so no layout logic runs in Java. The handle is released at most once, by an
 * explicit destroy or during finalization.
 */
package com.salesforce.feedsdk;

import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutEvent;
import com.salesforce.layout.LayoutFactoryDelegate;
import com.salesforce.layout.LayoutFactoryLocalizationDelegate;
import com.salesforce.layout.LayoutFactoryProvider;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract contract whose layout methods share one shape: a viewmodel (or list of them) plus a
 * parent width in, LayoutComponentModel (or list) out. CppProxy below implements every method by
 * forwarding to native code.
 */
public abstract class LayoutFactory {

    /**
     * Static native factory with no Java body: native code receives the user context, the provider
     * and both delegates, and returns the LayoutFactory used for later calls.
     */
    public static native LayoutFactory create(UserContext userContext, LayoutFactoryProvider layoutFactoryProvider, LayoutFactoryDelegate layoutFactoryDelegate, LayoutFactoryLocalizationDelegate localizationDelegate);

    /**
     * Both getters read a float from native code on every call; the proxy keeps no Java field for
     * either value.
     */
    public abstract float getMaxWidth();

    public abstract float getViewHeight();

    /**
     * The parent width here and in the other layout methods is a boxed Float, so callers can pass
     * null; the proxy hands the reference to native code as is.
     */
    public abstract LayoutComponentModel layoutAttachmentList(FeedElementMultipleAttachmentModel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutComment(CommentViewmodel viewmodel, Float parentWidthValue);

    /**
     * Unlike the other single-model methods, this one takes an extra removeContentBorder flag,
     * passed through unchanged together with the content and the width.
     */
    public abstract LayoutComponentModel layoutCommentComposerElementContent(FeedElementContentModel content, boolean removeContentBorder, Float parentWidthValue);

    /**
     * Batch form: one ArrayList of viewmodels goes in and one ArrayList of LayoutComponentModel
     * comes back from a single native call, instead of one JNI crossing per item.
     */
    public abstract ArrayList<LayoutComponentModel> layoutComments(ArrayList<CommentViewmodel> layouts, Float parentWidthValue);

    public abstract LayoutComponentModel layoutElement(FeedElementViewmodel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutElementDetail(FeedElementViewmodel viewmodel, Float parentWidthValue);

    /**
     * Batch counterpart of layoutElement, with the same single-call shape as layoutComments.
     */
    public abstract ArrayList<LayoutComponentModel> layoutElements(ArrayList<FeedElementViewmodel> layouts, Float parentWidthValue);

    public abstract LayoutComponentModel layoutEmptyFeedList(EmptyFeedListViewmodel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutFeedElementContent(FeedElementContentModel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutLikersListHeader(LikersHeaderViewmodel viewmodel, Float parentWidthValue);

    /**
     * Takes the same EntityViewModel type as layoutMentionCompletionEntity; the two differ only in
     * which native method handles them.
     */
    public abstract LayoutComponentModel layoutLikersListLiker(EntityViewModel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutMentionCompletionEntity(EntityViewModel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutPublisherBanner(PublisherBannerViewmodel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutPublisherCollapsedMenu(PublisherCollapsedMenuViewmodel viewmodel, Float parentWidthValue);

    public abstract LayoutComponentModel layoutPublisherMenu(PublisherMenuViewmodel viewmodel, Float parentWidthValue);

    public abstract ArrayList<LayoutComponentModel> layoutPublisherMenus(ArrayList<PublisherMenuViewmodel> layouts, Float parentWidthValue);

    /**
     * Takes a FeedElementViewmodel, the same input type as layoutElement and layoutElementDetail,
     * but is routed to its own native method.
     */
    public abstract LayoutComponentModel layoutSharePublisher(FeedElementViewmodel viewmodel, Float parentWidthValue);

    /**
     * Returns nothing, so any effect of the event stays on the native side.
     */
    public abstract void postEvent(LayoutEvent event);

    /**
     * Sends view width, maximum content width, pixels per dp and the landscape flag to native code
     * in one call; none of them is stored in Java.
     */
    public abstract void setProperties(float viewWidth, float maxContentWidth, float inPixelsPerDp, boolean inLandscape);

    /**
     * JNI implementation: it holds only a native handle and a destroyed flag, and every override
     * is a one-line call to a private native twin that takes the handle as its first argument.
     */
    public static final class CppProxy extends LayoutFactory
    {
        /**
         * Native handle as a long value; final and checked non-zero at construction, so every
         * forwarded call carries the same non-zero handle.
         */
        private final long nativeRef;
        /**
         * Release guard that goes from false to true once, so nativeDestroy runs at most one time
         * even if destroy is called repeatedly or races with finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so no code outside this class can wrap a handle in a proxy directly.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected here with a RuntimeException rather than stored, so the
            // failure appears at construction and not at the first native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Frees the native object behind the handle; destroy is its only caller.
         */
        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet swaps in true and returns the previous value atomically: the first caller
            // sees false and proceeds, and every later caller, for example finalize after an
            // explicit destroy, sees true and skips.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the garbage collector reclaims the proxy, so a proxy that was never destroyed
         * still releases its native object; after an explicit destroy the guarded call inside does
         * nothing.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            // Chains to Object.finalize after the native release.
            super.finalize();
        }

        @Override
        public float getMaxWidth()
        {
            // Pattern for every override below: pass this.nativeRef first, then the arguments
            // unchanged, and return the native result directly.
            return native_getMaxWidth(this.nativeRef);
        }
        private native float native_getMaxWidth(long _nativeRef);

        @Override
        public float getViewHeight()
        {
            return native_getViewHeight(this.nativeRef);
        }
        private native float native_getViewHeight(long _nativeRef);

        @Override
        public LayoutComponentModel layoutAttachmentList(FeedElementMultipleAttachmentModel viewmodel, Float parentWidthValue)
        {
            return native_layoutAttachmentList(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutAttachmentList(long _nativeRef, FeedElementMultipleAttachmentModel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutComment(CommentViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutComment(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutComment(long _nativeRef, CommentViewmodel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutCommentComposerElementContent(FeedElementContentModel content, boolean removeContentBorder, Float parentWidthValue)
        {
            // The boolean crosses JNI as a primitive, while the content model and the boxed width
            // cross as object references.
            return native_layoutCommentComposerElementContent(this.nativeRef, content, removeContentBorder, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutCommentComposerElementContent(long _nativeRef, FeedElementContentModel content, boolean removeContentBorder, Float parentWidthValue);

        @Override
        public ArrayList<LayoutComponentModel> layoutComments(ArrayList<CommentViewmodel> layouts, Float parentWidthValue)
        {
            // Both the input list and the returned list are Java ArrayList objects exchanged over
            // JNI in one call.
            return native_layoutComments(this.nativeRef, layouts, parentWidthValue);
        }
        private native ArrayList<LayoutComponentModel> native_layoutComments(long _nativeRef, ArrayList<CommentViewmodel> layouts, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutElement(FeedElementViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutElement(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutElement(long _nativeRef, FeedElementViewmodel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutElementDetail(FeedElementViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutElementDetail(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutElementDetail(long _nativeRef, FeedElementViewmodel viewmodel, Float parentWidthValue);

        @Override
        public ArrayList<LayoutComponentModel> layoutElements(ArrayList<FeedElementViewmodel> layouts, Float parentWidthValue)
        {
            return native_layoutElements(this.nativeRef, layouts, parentWidthValue);
        }
        private native ArrayList<LayoutComponentModel> native_layoutElements(long _nativeRef, ArrayList<FeedElementViewmodel> layouts, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutEmptyFeedList(EmptyFeedListViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutEmptyFeedList(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutEmptyFeedList(long _nativeRef, EmptyFeedListViewmodel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutFeedElementContent(FeedElementContentModel viewmodel, Float parentWidthValue)
        {
            return native_layoutFeedElementContent(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutFeedElementContent(long _nativeRef, FeedElementContentModel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutLikersListHeader(LikersHeaderViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutLikersListHeader(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutLikersListHeader(long _nativeRef, LikersHeaderViewmodel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutLikersListLiker(EntityViewModel viewmodel, Float parentWidthValue)
        {
            return native_layoutLikersListLiker(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutLikersListLiker(long _nativeRef, EntityViewModel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutMentionCompletionEntity(EntityViewModel viewmodel, Float parentWidthValue)
        {
            return native_layoutMentionCompletionEntity(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutMentionCompletionEntity(long _nativeRef, EntityViewModel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutPublisherBanner(PublisherBannerViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutPublisherBanner(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutPublisherBanner(long _nativeRef, PublisherBannerViewmodel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutPublisherCollapsedMenu(PublisherCollapsedMenuViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutPublisherCollapsedMenu(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutPublisherCollapsedMenu(long _nativeRef, PublisherCollapsedMenuViewmodel viewmodel, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutPublisherMenu(PublisherMenuViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutPublisherMenu(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutPublisherMenu(long _nativeRef, PublisherMenuViewmodel viewmodel, Float parentWidthValue);

        @Override
        public ArrayList<LayoutComponentModel> layoutPublisherMenus(ArrayList<PublisherMenuViewmodel> layouts, Float parentWidthValue)
        {
            return native_layoutPublisherMenus(this.nativeRef, layouts, parentWidthValue);
        }
        private native ArrayList<LayoutComponentModel> native_layoutPublisherMenus(long _nativeRef, ArrayList<PublisherMenuViewmodel> layouts, Float parentWidthValue);

        @Override
        public LayoutComponentModel layoutSharePublisher(FeedElementViewmodel viewmodel, Float parentWidthValue)
        {
            return native_layoutSharePublisher(this.nativeRef, viewmodel, parentWidthValue);
        }
        private native LayoutComponentModel native_layoutSharePublisher(long _nativeRef, FeedElementViewmodel viewmodel, Float parentWidthValue);

        @Override
        public void postEvent(LayoutEvent event)
        {
            native_postEvent(this.nativeRef, event);
        }
        private native void native_postEvent(long _nativeRef, LayoutEvent event);

        @Override
        public void setProperties(float viewWidth, float maxContentWidth, float inPixelsPerDp, boolean inLandscape)
        {
            // All four metrics go to native code together in one call.
            native_setProperties(this.nativeRef, viewWidth, maxContentWidth, inPixelsPerDp, inLandscape);
        }
        private native void native_setProperties(long _nativeRef, float viewWidth, float maxContentWidth, float inPixelsPerDp, boolean inLandscape);
    }
}
