/*
 * A comment composer that switches between writing a new comment and editing an existing one. The
 * mode is held in editTargetId: null or an empty identifier means create, anything else means
 * edit. Each mode change goes through resetPublisherControllerForEditing, which releases the
 * current PublisherController and builds a fresh one bound to that target. The attachment view
 * shows only the first file attachment, and the attach button is greyed out while one is present
 * or while editing. After a submit, the composer either resets at once (offline create) or
 * disables itself, and onPublishComplete later swaps in a clean create-mode controller on the main
 * thread.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import io.reactivex.Observable;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.FeedElementContentModel;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedsdkFeature;
import com.salesforce.feedsdk.PublisherController;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.network.FeedRestClient;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.BrandingDrawable;
import com.salesforce.feedsdk.ui.branding.BrandingIcon;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.layout.CommentAttachmentView;
import com.salesforce.feedsdk.ui.layout.FeedLayoutLocalizer;
import com.salesforce.feedsdk.ui.listeners.CommentPublishingStatusListener;
import com.salesforce.feedsdk.ui.listeners.DiscardDialogListener;
import com.salesforce.feedsdk.util.FeedSchedulers;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.feedsdk.util.MiscUtils;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.utils.AccessibilityUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * {@link androidx.fragment.app.Fragment} that represents the basic Comment Publisher.
 */
public class CommentPublisherFragment extends BasePublisherFragment
{
    /**
     * Tag used for logging
     */
    public static final String TAG = CommentPublisherFragment.class.getSimpleName();

    /**
     * Declares no members of its own. onAttach resolves an implementer of it, and the mention
     * button calls showMentionPicker on that implementer.
     */
    public interface CommentPublisherHost extends BasePublisherHost
    {

    }

    /**
     * Assigned in onAttach. It is only dereferenced by the mention button when the full-modal
     * mention feature is on.
     */
    private CommentPublisherHost host;
    private MultiAutoCompleteTextView editText;
    private Button submitButton;
    /**
     * Set to true only by displaySharingWithCustomerBanner and never cleared here. Once set, the
     * banner stays visible after an edit ends, and updateBannerView picks the "external customer"
     * variants of the edit strings.
     */
    private boolean showingExternalUserText;
    /**
     * A one-shot request, usually set through setShowKeyboard before the view exists.
     * onViewCreated consumes it and resets it to false.
     */
    private boolean showKeyboard;
    private ImageButton attachButton;
    private ImageButton mentionButton;
    private ImageButton cancelEditButton;

    /**
     * Resolved in onAttach and may be null. When present, it is told that publishing has started
     * at the top of submitPost.
     */
    private CommentPublishingStatusListener commentPublishingStatusListener;

    /**
     * The target ID and the file flag are not stored in fields here. They travel in the arguments
     * bundle under these literal keys, so they survive fragment recreation; the keys must match
     * exactly wherever the arguments are read.
     */
    public static CommentPublisherFragment newInstance(@NonNull EntityId targetId, boolean isSalesforceFileEnabled)
    {
        CommentPublisherFragment feedFragment = new CommentPublisherFragment();

        // Assemble the arguments.
        Bundle arguments = new Bundle();
        arguments.putParcelable("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetid", targetId);
        arguments.putBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled", isSalesforceFileEnabled);

        // Set the arguments on the Fragment before return.
        feedFragment.setArguments(arguments);
        return feedFragment;
    }

    @Override
    public void createDiscardDialog()
    {
        // The dialog's options come from a resource array rather than code, so adding an option
        // means editing that array.
        createDiscardDialogFromTypedArray(getResources().obtainTypedArray(R.array.feedsdk_comment_composer_discard_dialog_options));
    }

    @Override
    public void onDiscardDialogItemClick(@StringRes int id)
    {
        // The sheet is closed by its "DiscardDialog" tag whichever option was picked. Only the
        // discard-comment string ID is forwarded to the listener.
        dismissFeedBottomSheetDialog("DiscardDialog");
        // Discard only runs while the fragment is attached, and the listener is kept so that
        // later edits can be discarded too.
        if (R.string.feedsdk_comment_composer_discard_comment == id && isAdded())
        {
            if (discardDialogListener != null)
            {
                discardDialogListener.onDiscardClicked();
            }
        }
    }

    @LayoutRes
    @Override
    public int getLayoutId()
    {
        return R.layout.feedsdk_comment_publisher;
    }

    @Override
    public void afterRotation()
    {
    }

    @Override
    public void onEditRenderComplete()
    {
        // The keyboard is raised and the cursor placed after the loaded text, so typing appends to
        // the comment being edited rather than inserting at its start.
        super.onEditRenderComplete();
        showKeyboardAndTakeFocus();

        if (editText != null)
        {
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public void afterRenderView(@Nullable View renderedView)
    {
        super.afterRenderView(renderedView);

        // In edit mode the controller is rebuilt for editTargetId, the banner is shown and
        // attaching is disabled. An existing attachment arrives separately through
        // setLayoutModels.
        if (isEditing())
        {
            resetPublisherControllerForEditing(editTargetId);
            showBannerView(true);
            enableAttachButton(false);
        }
        else
        {
            // In create mode the attachment view is refreshed from the file attachment handler's
            // current list.
            renderAttachmentView();
            if (publisherController != null)
            {
                if (renderedView != null)
                {
                    String hintText = publisherController.getHintText();
                    // The controller returns this sentinel when no hint is configured, so the
                    // default hint resource is used instead. editText must already be set by
                    // onViewCreated here.
                    if ("publisher_hint_text_undefined".equals(hintText))
                    {
                        hintText = getString(R.string.feedsdk_comment_publisher_hint);
                    }
                    editText.setHint(hintText);
                }
            }

            AccessibilityUtils accessibilityUtils = new AccessibilityUtils();
            // The zero-sized label exists only while spoken feedback is on. It is added to the
            // layout once, on the first non-edit render with a view in that state.
            if (renderedView != null
                    && accessibilityUtils.isAccessibilityServiceFeedbackSpokenEnabled(FeedPlatform.getAppContext())
                    && renderedView.findViewWithTag("comment_publisher_hint_label") == null)
            {
                // Add an invisible label for the text input so that TalkBack reads the hint.
                TextView labelTextView = new TextView(getContext());
                // Zero width and height keep the label out of the visible layout. setLabelFor ties
                // it to the text field's ID so TalkBack announces the hint, and the tag lookup
                // above stops a second label being added on a later render.
                labelTextView.setWidth(0);
                labelTextView.setHeight(0);
                labelTextView.setLabelFor(R.id.feedsdk_publisher_text);
                labelTextView.setText(getString(R.string.feedsdk_comment_publisher_hint));
                labelTextView.setTag("comment_publisher_hint_label");
                // renderedView is checked for null above.
                LinearLayout commentPublisherContent = renderedView.findViewById(R.id.feedsdk_comment_publisher_content);
                commentPublisherContent.addView(labelTextView);
            }
        }
    }

    /**
     * Disabling tints the icon with BACKGROUND_ALT_2 using SRC_ATOP. If feedMgr is null, even the
     * disabling branch clears the filter, so the button is disabled but looks normal.
     */
    private void enableAttachButton(boolean enable)
    {
        attachButton.setEnabled(enable);

        if (!enable && feedMgr != null)
        {
            attachButton.getBackground().setColorFilter(feedMgr.getFeedBranding().getColor(BrandingColor.BACKGROUND_ALT_2), PorterDuff.Mode.SRC_ATOP);
        }
        else
        {
            attachButton.getBackground().clearColorFilter();
        }
    }

    private void enableAttachmentViewRemoveIcon(boolean enable)
    {
        // The remove icon is found by tag inside the attachment view. If either the view or the
        // icon is absent, the call does nothing.
        CommentAttachmentView commentAttachmentView = getCommentAttachmentView(false);
        if (commentAttachmentView != null)
        {
            final View removeAttachmentView = commentAttachmentView.findViewWithTag("comment_publisher_attachment_remove_icon_id");
            if (removeAttachmentView != null)
            {
                removeAttachmentView.setEnabled(enable);
            }
        }
    }

    @Override
    public void setLayoutModels(ArrayList<LayoutComponentModel> contentModels)
    {
        // Only the first model is shown, and it is shown in edit mode. An empty list hides the
        // attachment view.
        if (contentModels.size() > 0)
        {
            displayAttachmentForEdit(contentModels.get(0));
        }
        else
        {
            // no attachment is present
            CommentAttachmentView commentAttachmentView = getCommentAttachmentView(true);
            if (commentAttachmentView != null)
            {
                hideAttachmentView(commentAttachmentView);
            }
        }
    }

    @Override
    public void displayAttachmentPlaceholder()
    {
        // The result is used without a null check, so this requires the fragment's view to exist.
        // It only runs from renderAttachmentView while a copy is in progress.
        CommentAttachmentView commentAttachmentView = getCommentAttachmentView(false);

        // The placeholder has a fixed ID, every text field empty and no file data. It only gives
        // the attachment view something to render until the real file is ready.
        FeedElementContentModel temporaryModel = new FeedElementContentModel("comment_composer_thumbnail",
                "", "", "", "", "", "", "", "", "",
                false, null, null);

        layoutCoordinator.configure(FeedPlatform.getAppContext(), feedMgr.getDesignResources(), feedMgr);
        commentAttachmentView.setLayoutCoordinator(layoutCoordinator);
        commentAttachmentView.setListener(this);
        commentAttachmentView.setViewModel(temporaryModel, true);
        commentAttachmentView.setVisibility(View.VISIBLE);
    }

    public void displayAttachmentForEdit(@Nullable LayoutComponentModel layoutComponentModel)
    {
        // A null model, or a missing view, leads to hideAttachmentView. That method tolerates a
        // null view, so both cases are safe to reach here.
        CommentAttachmentView commentAttachmentView = getCommentAttachmentView(true);
        if (commentAttachmentView != null && layoutComponentModel != null)
        {
            commentAttachmentView.setIsEditingComment(true);
            layoutCoordinator.configure(FeedPlatform.getAppContext(), feedMgr.getDesignResources(), feedMgr);
            commentAttachmentView.setLayoutCoordinator(layoutCoordinator);
            commentAttachmentView.setListener(this);
            commentAttachmentView.setLayoutComponentModel(layoutComponentModel, true);
            commentAttachmentView.setVisibility(View.VISIBLE);
        }
        else
        {
            hideAttachmentView(commentAttachmentView);
        }
    }

    /**
     * Each call resets the view's editing flag to the argument and recomputes its padding. Callers
     * therefore choose edit or create rendering just by which boolean they pass.
     */
    @Nullable
    private CommentAttachmentView getCommentAttachmentView(boolean isEditingComment)
    {
        View view = getView();
        if (view != null)
        {
            CommentAttachmentView commentAttachmentView = view.findViewById(R.id.feedsdk_comment_publisher_attachment_view);
            commentAttachmentView.setIsEditingComment(isEditingComment);

            // Pad the attachment by the width difference between the comment box and its text field
            View commentBox = view.findViewById(R.id.feedsdk_comment_publisher);
            View commentText = view.findViewById(R.id.feedsdk_publisher_text);
            // The padding is the box width minus the text field width; for example 1080 − 900 =
            // 180 px. Before the first layout pass both widths are 0, so the padding is 0.
            commentAttachmentView.setPadding(commentBox.getWidth() - commentText.getWidth());

            return commentAttachmentView;
        }
        return null;
    }

    private void hideAttachmentView(CommentAttachmentView commentAttachmentView)
    {
        if (commentAttachmentView != null)
        {
            // The model is cleared before hiding, so a later VISIBLE call cannot reshow a stale
            // file.
            commentAttachmentView.setViewModel(null);
            commentAttachmentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        // All three lookups search the parent fragment and then the context. They are assigned
        // before delegating to super.onAttach.
        host = getImplementer(CommentPublisherHost.class, getParentFragment(), context);
        discardDialogListener = getImplementer(DiscardDialogListener.class, getParentFragment(), context);
        commentPublishingStatusListener =
                getImplementer(CommentPublishingStatusListener.class, getParentFragment(), context);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        attachButton = view.findViewById(R.id.feedsdk_attach);
        if (attachButton != null)
        {
            attachButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Ignore the press while an attachment is already present
                    if (mFileAttachmentHandler.isFileAttachmentListEmpty())
                    {
                        // The sheet opens only while no file is attached. Together with the
                        // greyed-out button, this keeps a comment to at most one attachment.
                        showFeedBottomSheetDialog(attachmentFullDialogAdapter, "SelectAttachment");
                    }
                }
            });
        }

        mentionButton = view.findViewById(R.id.feedsdk_mention);
        if (mentionButton != null)
        {
            mentionButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A feature flag chooses between the host's full-screen mention picker and the
                    // inline default list.
                    if (FeedPlatform.getBasePlatformInstance().isFeatureEnabled(FeedsdkFeature.FULL_MODAL_AT_MENTION))
                    {
                        host.showMentionPicker(targetId);
                    }
                    else
                    {
                        showDefaultAtMentionList();
                    }
                }
            });
        }

        cancelEditButton = view.findViewById(R.id.feedsdk_cancel_edit_button);
        if (cancelEditButton != null)
        {
            cancelEditButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Cancelling an edit clears the text and rebuilds a create-mode controller
                    // with a null edit target. showBannerView(false) still keeps the banner if the
                    // external-customer notice is active; the keyboard is then dismissed.
                    setEditText(new SpannableStringBuilder());
                    resetPublisherControllerForCreate();
                    showBannerView(false);
                    MiscUtils.dismissKeyboard(v, getContext());
                }
            });
        }

        // These lookups happen before super.onViewCreated, so the fields are populated by the time
        // the base class continues.
        submitButton = view.findViewById(R.id.feedsdk_publisher_submit);
        editText = view.findViewById(R.id.feedsdk_publisher_text);

        // The pending keyboard request is honoured once and then cleared, so recreating the view
        // does not raise the keyboard again.
        if (showKeyboard)
        {
            showKeyboardAndTakeFocus();
            setShowKeyboard(false);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void applyBranding(View view, FeedBranding feedBranding)
    {
        super.applyBranding(view, feedBranding);

        // Every button and the text field are dereferenced without null checks. The layout must
        // therefore contain all of them before branding is applied.
        submitButton.setBackground(feedBranding.getDrawable(BrandingDrawable.POST_BUTTON));
        submitButton.setTextColor(feedBranding.getColor(BrandingColor.TEXT_INVERSE));

        view.findViewById(R.id.feedsdk_comment_publisher_border)
                .setBackgroundColor(feedBranding.getColor(BrandingColor.BORDER));

        mentionButton.setBackground(feedBranding.getIcon(BrandingIcon.PUBLISHER_MENTION));
        // A disabled mention feature gets the same BACKGROUND_ALT_2 tint that enableMentionButton
        // uses.
        if (!isMentionEnabled)
        {
            // tint the mention icon so that it looks disabled
            mentionButton.getBackground().setColorFilter(feedMgr.getFeedBranding().getColor(BrandingColor.BACKGROUND_ALT_2), PorterDuff.Mode.SRC_ATOP);
        }

        attachButton.setBackground(feedBranding.getIcon(BrandingIcon.ATTACH));

        editText.setBackground(feedBranding.getDrawable(BrandingDrawable.BORDER_BOX));
        editText.setTextColor(feedBranding.getColor(BrandingColor.DEFAULT));
        editText.setHintTextColor(feedBranding.getColor(BrandingColor.DEFAULT));
        int textPadding = getResources().getDimensionPixelSize(R.dimen.slds_spacing_x_small);
        int buttonWidth = getResources().getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium);
        // The end padding leaves room for a button inside the field: two paddings plus the button
        // width. For example, 8 + 8 + 40 = 56 px, while the other sides get 8.
        editText.setPaddingRelative(textPadding, textPadding, textPadding + textPadding + buttonWidth, textPadding);

        cancelEditButton.setBackground(feedBranding.getIcon(BrandingIcon.CANCEL_EDIT_COMMENT));
    }

    @Override
    public PublisherController createPublisherController()
    {
        // These checks only log. A controller is built whatever the state of targetId.
        if (targetId == null)
        {
            logInfo(TAG, "contextId is null");
        }
        else if (targetId.getIdentifier() == null)
        {
            logInfo(TAG, "ID represented by contextId is null");
        }
        else
        {
            logInfo(TAG, "contextId looks good");
        }
        // editTargetId is null for a new comment and the comment's ID when editing. configure is
        // called before the controller is returned.
        PublisherController publisherController = PublisherController.createPublisherEntityId(targetId, null, true, feedMgr.getUserContext(),
                publisherCallbacks, layoutCoordinator.factory, new FeedLayoutLocalizer(getContext()), this.editTargetId, null);
        publisherController.configure();
        return publisherController;
    }

    @Override
    public void onPublishComplete()
    {
        super.onPublishComplete();

        // Swap out the existing PublisherController for a new one in the UI Thread.
        Observable
                .fromCallable(new Callable<Object>()
                {
                    @Override
                    public Object call()
                    {
                        // We want a new publisher object with no data.
                        resetPublisherControllerForCreate();
                        renderAttachmentView();
                        showBannerView(false);

                        // RxJava's fromCallable treats a null return as an error, so a placeholder
                        // object is emitted instead.
                        return new Object();

                    }
                })
                .subscribeOn(FeedSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void enableMentionButton(boolean enable)
    {
        // tint the icon so that the button looks disabled when it is disabled
        mentionButton.setEnabled(enable);

        if (enable)
        {
            mentionButton.getBackground().clearColorFilter();
        }
        else
        {
            // Uses the same tint as the disabled attach button, so the disabled controls look
            // alike.
            mentionButton.getBackground().setColorFilter(feedMgr.getFeedBranding().getColor(BrandingColor.BACKGROUND_ALT_2), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Enable/disable entire top level compose view
     * @param enable true if enabling, false if disabling
     */
    @Override
    public void enablePublisher(final boolean enable)
    {
        super.enablePublisher(enable);

        Context context = getContext();
        if (context != null)
        {
            // The view changes are posted to the main looper, so this may be called from any
            // thread. It does nothing if the fragment has no context, or if the view is gone by
            // the time the runnable runs.
            Handler mainHandler = new Handler(context.getMainLooper());
            Runnable setAlpha = new Runnable()
            {
                @Override
                public void run()
                {
                    View view = getView();
                    if (view != null)
                    {
                        // A disabled publisher is dimmed to 40% opacity. Its text field, mention
                        // button and attachment remove icon are switched off together.
                        view.setAlpha(enable ? 1.0f : 0.4f);

                        editText.setEnabled(enable);
                        enableMentionButton(enable);
                        enableAttachmentViewRemoveIcon(enable);

                        boolean hasAttachment = (mFileAttachmentHandler != null && !mFileAttachmentHandler.getFileAttachmentPaths().isEmpty());

                        // keep the attach button disabled while an attachment is present
                        enableAttachButton(enable && !hasAttachment);
                        // Re-enabling restores the post button only if the current text still
                        // qualifies.
                        enablePostButton(enable && shouldEnablePostButton(editText));
                    }
                }
            };

            mainHandler.post(setAlpha);
        }
    }

    @Override
    public void renderAttachmentView()
    {
        // While a file copy is running, a spinner and a placeholder thumbnail stand in for the
        // attachment.
        if (isCopyInProgress)
        {
            showProgressBar(true);
            displayAttachmentPlaceholder();
        }
        else
        {
            boolean hasAttachment = (mFileAttachmentHandler != null
                    && !mFileAttachmentHandler.getFileAttachmentPaths().isEmpty());

            enableAttachButton(!hasAttachment);

            CommentAttachmentView commentAttachmentView = getCommentAttachmentView(false);
            if (commentAttachmentView == null)
            {
                // With no view, the attach button state is still updated before returning.
                return;
            }
            commentAttachmentView.setLayoutCoordinator(layoutCoordinator);
            commentAttachmentView.setListener(this);
            if (hasAttachment)
            {
                // Only the first file is rendered, even if the handler holds more.
                FileAttachment mFileAttachment = mFileAttachmentHandler.getFileAttachmentPaths().get(0);

                if (mFileAttachment.getSalesforceId() != null)
                {
                    // A file that already has a platform ID uses it as both the model ID and the
                    // second field.
                    commentAttachmentView.setViewModel(new FeedElementContentModel(mFileAttachment.getSalesforceId(), mFileAttachment.getSalesforceId(),
                        "", "", "", "", mFileAttachment.getName(), "",
                        mFileAttachment.getMimeType(), "", false, null, null));
                }
                else
                {
                    // A local file is keyed by its storage ID and rendered with the extra true
                    // flag. Its name-to-storage-ID mapping is recorded in the design resources,
                    // which are taken from feedMgr the first time they are needed.
                    commentAttachmentView.setViewModel(new FeedElementContentModel(mFileAttachment.getFileStorageId(), "", "",
                            "", "", "", mFileAttachment.getName(), "",
                            mFileAttachment.getMimeType(), "", false, null, null), true);

                    if (mFeedDesignResources == null && feedMgr != null)
                    {
                        mFeedDesignResources = feedMgr.getDesignResources();
                    }
                    if (mFeedDesignResources != null)
                    {
                        mFeedDesignResources.putFileIdMapping(mFileAttachment.getName(), mFileAttachment.getFileStorageId());
                    }
                }

                commentAttachmentView.setVisibility(View.VISIBLE);
            }
            else
            {
                hideAttachmentView(commentAttachmentView);
            }
        }
    }

    @Override
    public void submitPost(Spannable processedText, FeedRestClient feedRestClient, String clientSideBatchId)
    {
        // Order matters here: collect the attachments, signal the start, hand text and files to
        // the controller, and only then run the base submit.
        ArrayList<FileAttachment> fileAttachmentList = mFileAttachmentHandler.getFileAttachmentPaths();
        if (commentPublishingStatusListener != null)
        {
            commentPublishingStatusListener.onCommentPublishingStart();
        }
        // Call the post method in the superclass.
        postToController(processedText, fileAttachmentList);

        super.submitPost(processedText, feedRestClient, clientSideBatchId);

        // Offline, a new comment (or an edit target with an empty identifier) resets the composer
        // right away for the next entry. Other posts leave it disabled, and onPublishComplete
        // later rebuilds a create-mode controller.
        if (FeedPlatform.isOfflineEnabled() && (editTargetId == null || editTargetId.getIdentifier().isEmpty()))
        {
            resetPublisherControllerForCreate();
            resetPublisher(false);
        }
        else
        {
            enablePublisher(false);
        }
    }

    private void resetPublisherControllerForCreate()
    {
        // Returning to create mode hides any attachment, drops the edit target and makes attaching
        // available again.
        CommentAttachmentView commentAttachmentView = getCommentAttachmentView(false);
        hideAttachmentView(commentAttachmentView);

        resetPublisherControllerForEditing(null);
        enableAttachButton(true);
    }

    private void resetPublisherControllerForEditing(EntityId commentId)
    {
        if (publisherController != null)
        {
            // The previous controller's platform is released before it is replaced, so only one
            // controller holds it at a time.
            publisherController.releasePlatform();
        }

        this.editTargetId = commentId;
        this.publisherController = createPublisherController();

        View view = getView();
        if (view != null)
        {
            // relayout receives the text field's width, which is 0 before layout. The post button
            // is then re-evaluated against whatever text is currently in the field.
            publisherController.relayout(getEditTextWidth(view));
        }

        enablePostButton(shouldEnablePostButton(editText));
    }

    private void showBannerView(boolean editingComment)
    {
        updateBannerView();

        if (bannerLayout != null)
        {
            // The banner is shown while editing or once the customer notice is active, and hidden
            // otherwise.
            if (showingExternalUserText || editingComment)
            {
                bannerLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                bannerLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateBannerView()
    {
        TextView bannerTextView = null;

        if (getView() != null)
        {
            bannerTextView = getView().findViewById(R.id.feedsdk_banner_text);
        }

        if (bannerTextView != null)
        {
            // Edit mode takes precedence over the customer notice. The edit text depends on
            // whether the post is a question and whether the notice is on, giving four possible
            // strings. The cancel button appears only in edit mode.
            if (editTargetId != null && !editTargetId.getIdentifier().isEmpty())
            {
                if (publisherController.isQuestionPost())
                {
                    if (showingExternalUserText)
                    {
                        bannerTextView.setText(R.string.feedsdk_edit_answer_banner_with_external_customer);
                    }
                    else
                    {
                        bannerTextView.setText(R.string.feedsdk_action_edit_answer);
                    }
                }
                else
                {
                    if (showingExternalUserText)
                    {
                        bannerTextView.setText(R.string.feedsdk_edit_comment_banner_with_external_customer);
                    }
                    else
                    {
                        bannerTextView.setText(R.string.feedsdk_action_edit_comment);
                    }
                }
                cancelEditButton.setVisibility(View.VISIBLE);
            }
            else if (showingExternalUserText)
            {
                bannerTextView.setText(R.string.feedsdk_sharing_with_customer);
                cancelEditButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the width of the publisher text field, or 0 when it is not available.
     *
     * @return text width
     */
    public float getEditTextWidth(View view)
    {
        if (view == null)
        {
            return 0.00f;
        }
        if (editText == null)
        {
            editText = view.findViewById(R.id.feedsdk_publisher_text);
        }
        if (editText == null)
        {
            return 0.00f;
        }
        return (float) editText.getWidth();
    }

    /**
     * An edit target with an empty identifier counts as not editing, matching the checks in
     * submitPost and updateBannerView.
     */
    public boolean isEditing()
    {
        return editTargetId != null && !editTargetId.getIdentifier().isEmpty();
    }

    @Override
    public void onDestroy()
    {
        // The controller is kept alive while a post submit is in progress and released otherwise.
        super.onDestroy();
        // Dispose of this publisher controller unless a network operation is in progress.
        if (this.publisherController != null && !isPostSubmitInProgress)
        {
            super.releaseController();
        }
    }

    @Override
    public void onPause()
    {
        if (editText != null)
        {
            // The keyboard is dismissed before pausing so it does not stay open over whatever
            // replaces this screen.
            MiscUtils.dismissKeyboard(editText, getContext());
        }
        super.onPause();
    }

    @Override
    public void displaySharingWithCustomerBanner()
    {
        // The flag is sticky and forces the banner on immediately.
        showingExternalUserText = true;
        showBannerView(true);
    }

    public void setShowKeyboard(boolean showKeyboard)
    {
        this.showKeyboard = showKeyboard;
    }

    public void showKeyboardAndTakeFocus()
    {
        if (editText != null)
        {
            MiscUtils.showKeyboard(editText, getContext());
        }
    }

    /**
     * The current draft text is passed to setEditStateLoaded before switching targets. editText
     * must exist, so this requires the view to have been created.
     */
    public void startEditComment(EntityId editTargetId)
    {
        // save current text
        setEditStateLoaded(false, editText.getText().toString());

        resetPublisherControllerForEditing(editTargetId);
        enableAttachButton(false);
        showBannerView(true);
    }

    /**
     * Only the edit target is cleared. The controller, the banner and the attach button keep their
     * current state until the next reset.
     */
    public void discardEditedComment()
    {
        this.editTargetId = null;
    }

    /**
     * The entities are matched by identifier, and targetId must be non-null. On a match the new ID
     * is adopted and a fresh create-mode controller is built, which also drops any edit in
     * progress.
     */
    public void swapEntity(EntityId oldEntityId, EntityId newEntityId)
    {
        if (targetId.getIdentifier().equals(oldEntityId.getIdentifier()))
        {
            targetId = newEntityId;

            resetPublisherControllerForCreate();
        }
    }
}
