/*
 * Receives events from the publisher controller and passes them on to the publisher fragment and
 * the feed listener. It holds the fragment and the layout coordinator only through weak
 * references, so an event that arrives after either is collected is dropped. The controller, feed
 * manager and isComment flag are set by configure; until then, the controller release and the
 * success notifications are skipped. Several callbacks move their fragment work onto the
 * main-thread scheduler. setBody instead builds the styled text on a background scheduler and
 * delivers it on the main thread, and setStoredPostData supplies the bundle that is reported when
 * a post fails.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.os.Bundle;
import android.text.Annotation;
import android.text.Spanned;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import com.facebook.drawee.span.DraweeSpanStringBuilder;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.PublisherBannerViewmodel;
import com.salesforce.feedsdk.PublisherController;
import com.salesforce.feedsdk.PublisherControllerDelegate;
import com.salesforce.feedsdk.instrumentation.AILTNUtil;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.listeners.CommentPublishingStatusListener;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.feedsdk.util.FeedSchedulers;
import com.salesforce.layout.LayoutCellText;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutTextSpan;
import com.salesforce.layout.utils.IdClickableSpan;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import schedulers.SchedulerProvider;

public class PublisherCallbacks extends PublisherControllerDelegate {

    /**
     * Decides how postFailsWithError behaves: the log label, the analytics event name, and whether
     * the feed listener is told and the controller released. It stays true until configure changes
     * it.
     */
    private boolean isComment = true;

    /**
     * Checked only for null, in newPostCreated and postEdited, to decide whether the fragment
     * should release its controller.
     */
    private PublisherController controller;
    private final WeakReference<BasePublisherFragment> basePublisherFragmentWeakReference;
    private final WeakReference<FeedLayoutCoordinator> layoutCoordinatorWeakReference;
    /**
     * Source of the feed listener for onPostSucceeded; postFailsWithError uses the fragment's own
     * feedMgr instead.
     */
    private FeedManager feedMgr;
    /**
     * Reported to the feed listener when a post fails; it stays null unless setStoredPostData was
     * called.
     */
    private Bundle storedPostData;

    /**
     * @param basePublisherFragmentWeakReference - weak reference to the fragment displaying the publisher
     * @param layoutCoordinatorWeakReference - weak reference to the layout coordinator in the feed
     */
    public PublisherCallbacks(WeakReference<BasePublisherFragment> basePublisherFragmentWeakReference,
                              WeakReference<FeedLayoutCoordinator> layoutCoordinatorWeakReference){
        // controller and feedMgr stay null here, so configure has to follow before the post
        // callbacks can reach them.
        this.basePublisherFragmentWeakReference = basePublisherFragmentWeakReference;
        this.layoutCoordinatorWeakReference = layoutCoordinatorWeakReference;
    }

    /**
     * Replaces all three values on each call, so a later call switches comment or post behaviour
     * for every event that follows.
     */
    @Deprecated
    public void configure(PublisherController controller, boolean isComment, FeedManager feedMgr) {
        this.controller = controller;
        this.isComment = isComment;
        this.feedMgr = feedMgr;
    }

    @Override
    public void attachmentRemoved() {
        logInfo("attachmentRemoved");
        BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        // A null reference means the fragment has been collected, and the event is ignored.
        if (basePublisherFragment != null) {
            basePublisherFragment.setEditAttachmentRemoved();
        }
    }

    @Override
    public void bannerUpdated(PublisherBannerViewmodel publisherBanner) {
        logInfo("publisher banner updated");
        BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            basePublisherFragment.updateBanner(publisherBanner);
        }
    }

    @Override
    public void commentEdited(final String feedItemId, final String commentId) {
        logInfo("Comment edited of type " + commentId);
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        // Unlike newCommentCreated, this also requires the fragment to be attached to its host.
        if (basePublisherFragment != null && basePublisherFragment.isAdded()) {
            Fragment parentFragment = basePublisherFragment.getParentFragment();
            // The parent is told publishing ended before the fragment runs its own completion.
            if (parentFragment instanceof CommentPublishingStatusListener) {
                ((CommentPublishingStatusListener) parentFragment).onCommentPublishingEnd();
            }

            basePublisherFragment.onPublishComplete();
        }
    }

    @Override
    public void groupAllowsCustomers() {
        logInfo("group contains customers");
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            // subscribeOn the main-thread scheduler makes the banner call run on the main thread;
            // the returned Object exists only to satisfy Callable.
            io.reactivex.Completable.fromCallable(new Callable<Object>() {
                public Object call() {
                    basePublisherFragment.displaySharingWithCustomerBanner();
                    return new Object();
                }
            }).subscribeOn(FeedSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    public void newCommentCreated(final String feedItemId, final String commentId) {
        logInfo("New comment created of type " + commentId);
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            Fragment parentFragment = basePublisherFragment.getParentFragment();
            if (parentFragment instanceof CommentPublishingStatusListener) {
                ((CommentPublishingStatusListener) parentFragment).onCommentPublishingEnd();
            }

            basePublisherFragment.onPublishComplete();
        }
    }

    @Override
    public void newPostCreated(final String feedItemId, final String postId) {
        logInfo("New post created of type " + postId);
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        // The controller is released only if configure supplied one. The listener is still
        // notified whenever feedMgr is set, and this object's hashCode is the id, the same one
        // onPostError later receives.
        if (controller != null && basePublisherFragment != null) {
            basePublisherFragment.releaseController();
        }
        if (feedMgr != null) {
            if (feedMgr.getFeedListener() != null) {
                feedMgr.getFeedListener().onPostSucceeded(hashCode(), feedItemId);
            }
        }
    }

    @Override
    public void onMentionValidationError(final ArrayList<EntityViewModel> mentions) {
        logInfo("mention validation error");
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            // A null or empty mentions list skips validation, but the callable is still scheduled
            // on the main thread.
            Observable.fromCallable(new Callable<Object>() {
                public Object call() {
                    if (mentions != null && !mentions.isEmpty()) {
                        // false marks these mentions as failing validation;
                        // onMentionValidationNoError passes true for the same list.
                        basePublisherFragment.validateMentions(mentions, false);
                    }
                    return new Object();
                }
            }).subscribeOn(FeedSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    public void onMentionValidationNoError(final ArrayList<EntityViewModel> mentions) {
        logInfo("mention validation no error");
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            Observable.fromCallable(new Callable<Object>() {
                public Object call() {
                    if (mentions != null && !mentions.isEmpty()) {
                        basePublisherFragment.validateMentions(mentions, true);
                    }
                    return new Object();
                }
            }).subscribeOn(FeedSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    public void postEdited(final String feedItemId, final String commentId) {
        logInfo("Post edited of type " + commentId);
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        // Handled like newPostCreated: the feedItemId, not the logged id, is what reaches
        // onPostSucceeded.
        if (controller != null && basePublisherFragment != null) {
            basePublisherFragment.releaseController();
        }
        if (feedMgr != null) {
            if (feedMgr.getFeedListener() != null) {
                feedMgr.getFeedListener().onPostSucceeded(hashCode(), feedItemId);
            }
        }
    }

    @Override
    public void postFailsWithError(final com.salesforce.feedsdk.Error error) {
        final String objectType = isComment ? "comment" : "post";

        logInfo(objectType +" failed: " + error.toString());
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            // Only posts notify the listener and release the controller, and they do it right away
            // on the calling thread; a failed comment keeps its controller.
            if (!isComment) {
                // This reads the fragment's feedMgr rather than this class's field, so the notice
                // does not depend on configure.
                FeedListener feedListener = basePublisherFragment.feedMgr.getFeedListener();
                if (feedListener != null) {
                    feedListener.onPostError(hashCode(), storedPostData);
                }
                basePublisherFragment.releaseController();
            }
            Observable.fromCallable(new Callable<Object>() {
                public Object call() {
                    // For example, a failed comment is logged as "FeedItem.CommentPost" together
                    // with the error's code, domain name, reason and description.
                    AILTNUtil.logPostError(isComment ? "FeedItem.CommentPost"
                                    : "FeedItem.Post", error.getErrorCode(),
                            error.getDomain().name(), error.getFailureReason(), error.getDescriptionStr());
                    Fragment parentFragment = basePublisherFragment.getParentFragment();
                    if (parentFragment instanceof CommentPublishingStatusListener) {
                        ((CommentPublishingStatusListener) parentFragment).onCommentPublishingEnd();
                    }

                    // The error is shown first, and then the progress bar is hidden and input
                    // re-enabled, all within the same main-thread task.
                    basePublisherFragment.onError(error);

                    // must enable publishing here
                    basePublisherFragment.showProgressBar(false);
                    basePublisherFragment.enablePublisher(true);
                    return new Object();
                }
            }).subscribeOn(FeedSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    public void setBody(final ArrayList<LayoutTextSpan> layoutTextSpans) {
        logInfo("Setting publisher body");
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            // ensure not to re-enter the fragment with data after the edit state has loaded
            if (basePublisherFragment.getEditStateLoaded()) {
                // we have already set the edit text, so not load data from the API call
                return;
            }
            // convert the spans off the main thread, then hand the result to the fragment on the main thread
            Single.create(new SingleOnSubscribe<DraweeSpanStringBuilder>() {
                @Override
                public void subscribe(SingleEmitter<DraweeSpanStringBuilder> emitter) {
                    emitter.onSuccess(convertLayoutTextSpans(layoutTextSpans));
                }
            }).subscribeOn(SchedulerProvider.BACKGROUND).observeOn(FeedSchedulers.mainThread())
                    .subscribe(new Consumer<DraweeSpanStringBuilder>() {
                        @Override
                        public void accept(DraweeSpanStringBuilder sb) {
                            // The text is set before onEditRenderComplete, so the fragment sees
                            // the finished body when it is notified.
                            basePublisherFragment.setEditText(sb);
                            basePublisherFragment.onEditRenderComplete();
                        }
                    }, Functions.ON_ERROR_MISSING);
        }
    }

    @Override
    public void setLayoutModels(final ArrayList<LayoutComponentModel> layoutTextSpans) {
        logInfo("Setting layout models");
        final BasePublisherFragment basePublisherFragment = basePublisherFragmentWeakReference.get();
        if (basePublisherFragment != null) {
            Observable.fromCallable(new Callable<Object>() {
                public Object call() {
                    // The list is passed to the fragment unchanged, on the main thread.
                    basePublisherFragment.setLayoutModels(layoutTextSpans);
                    return new Object();
                }
            }).subscribeOn(FeedSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * Returns null if the layout coordinator has been collected. Otherwise it renders the spans at
     * the factory's maximum width, cast to int, and then attaches record-id annotations.
     */
    private DraweeSpanStringBuilder convertLayoutTextSpans(ArrayList<LayoutTextSpan> layoutTextSpansWithLinks) {
        DraweeSpanStringBuilder valueSpanned = null;
        FeedLayoutCoordinator layoutCoordinator = layoutCoordinatorWeakReference.get();
        if (layoutCoordinator == null) return valueSpanned;
        LayoutCellText text = new LayoutCellText(layoutTextSpansWithLinks, 100, false);
        valueSpanned = text.getSpannedString(layoutCoordinator , layoutCoordinator.getResources(),
                null, (int) layoutCoordinator.factory.getMaxWidth());

        // We need to assign each IdClickableSpan created within the text a corresponding Annotation. This Annotation
        // holds a recordId that can be retrieved by callbacks resulting from interactions with the newly clickable spannable
        IdClickableSpan[] stringSpans = valueSpanned.getSpans(0, valueSpanned.length(), IdClickableSpan.class);
        // Each span that has a "record_link_action" action and a non-null target is matched
        // against every clickable span. For example, one such span targeting X and two clickable
        // spans with target id X gives X annotations over both ranges.
        for (LayoutTextSpan layoutTextSpan : layoutTextSpansWithLinks) {
            if (layoutTextSpan.getAttributes().getAction() != null &&
                    "record_link_action".equals(layoutTextSpan.getAttributes().getAction().getActionId()) &&
                    layoutTextSpan.getAttributes().getAction().getTarget() != null) {
                for (IdClickableSpan linkSpan : stringSpans) {
                    if (layoutTextSpan.getAttributes().getAction().getTarget().equals(linkSpan.getTargetId())) {
                        int start = valueSpanned.getSpanStart(linkSpan);
                        int end = valueSpanned.getSpanEnd(linkSpan);
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the link out
                        // of the annotation's range.
                        valueSpanned.setSpan(new Annotation(
                                        "com.salesforce.feed.AtMentionRecordIdKey",
                                        layoutTextSpan.getAttributes().getAction().getTarget()),
                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        return valueSpanned;
    }

    /**
     * Overwrites any earlier bundle; it is read only when a post fails.
     */
    public void setStoredPostData(Bundle storedPostData) {
        this.storedPostData = storedPostData;
    }

    private void logInfo(String message) {
        // Every message is logged under this class's tag at the fixed level 2.
        FeedPlatform.LOGGER.log("PublisherCallbacks", (short) 2, message);
    }
}
