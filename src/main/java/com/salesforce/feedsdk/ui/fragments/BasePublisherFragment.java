/*
 * Builds the shared behavior of a post publisher screen: the text field with @mention
 * autocomplete, the attachment flow, the submit button and the discard prompt, while subclasses
 * supply the layout, the PublisherController and the attachment rendering. onCreateView restores
 * state and binds the text field, then renderView configures the layout coordinator, mentions and
 * the attachment handler, and once the root view has a nonzero width renderCppViews sizes the
 * coordinator, runs afterRenderView and wires the submit button. afterRenderView creates the
 * controller, then replays any stored activity result and any mention picked before the controller
 * existed. The flags for submit, copy and edit progress are shared state that
 * shouldEnablePostButton reads every time the text or attachments change. Dialog choices come back
 * as EventBus DialogClickEvents, routed by dialog tag.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import io.reactivex.Observable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedElementContentModel;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedsdkFeature;
import com.salesforce.feedsdk.FileMetaData;
import com.salesforce.feedsdk.PublisherBannerData;
import com.salesforce.feedsdk.PublisherBannerViewmodel;
import com.salesforce.feedsdk.PublisherController;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.events.DialogClickEvent;
import com.salesforce.feedsdk.network.FeedRestClient;
import com.salesforce.feedsdk.ui.FeedDesignResources;
import com.salesforce.feedsdk.ui.adapters.DialogAdapter;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.layout.AtMentionView;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.listeners.DiscardDialogListener;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.feedsdk.ui.mentions.AtMentionBehavior;
import com.salesforce.feedsdk.util.FeedSchedulers;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.feedsdk.util.MessageSegmentizer;
import com.salesforce.feedsdk.util.MiscUtils;
import com.salesforce.feedsdk.util.PermissionManager;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutTextSize;
import com.salesforce.layout.utils.AccessibilityUtils;
import com.salesforce.layout.utils.UploadedImageCache;

import app.text2.SfId;
import app.text2.StringHelper;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment class for Platform Publisher class
 *
 */
public abstract class BasePublisherFragment extends BaseFragment implements LayoutCoordinator.LayoutCoordinatorCallback,
    CellClickListener, FileAttachmentHandler.AttachmentResultListener {

    /**
     * Log tag passed to logInfo and FeedPlatform.LOGGER.
     */
    public static final String TAG = "BasePublisherFragment";

    /**
     * Tag used to find and dismiss the attachment bottom sheet, and matched in onDialogClickEvent
     * to send clicks to onAttachmentDialogItemClick.
     */
    public static final String SELECT_ATTACHMENT_DIALOG_TAG = "SelectAttachment";

    /**
     * Request codes handed to FileAttachmentHandler; onActivityResult stores whatever code comes
     * back and replays it to the handler, so the four must stay distinct.
     */
    protected static final int REQUEST_PICK_GALLERY = 1;
    protected static final int REQUEST_IMAGE_CAPTURE = 2;
    protected static final int REQUEST_VIDEO_CAPTURE = 3;
    protected static final int REQUEST_PICK_FILE = 4;
    /**
     * Autocomplete thresholds: while typing, two characters are needed before suggestions show;
     * after showDefaultAtMentionList inserts the mark, one is enough, and dismissing the popup
     * restores two.
     */
    protected static final int AT_MENTION_NUM_CHAR_REQUIREMENT_INITIATED_VIA_TYPING = 2;
    protected static final int AT_MENTION_NUM_CHAR_REQUIREMENT_INITIATED_VIA_BUTTON = 1;

    /**
     * Saved-state keys; each is written in onSaveInstanceState and read back in restoreState.
     */
    public static final String ARG_IS_POST_SUBMIT_IN_PROGRESS =
        "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isPostSubmitInProgress";
    public static final String ARG_IS_PUBLISHER_ENABLED =
        "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isPublisherEnabled";
    public static final String ARG_IS_SALESFORCE_FILE_ENABLED =
        "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled";

    public static final String POST_VISIBILITY_TAG = "PostVisibilityDialog";

    /**
     * Keys for the post target, the target name, pending attachments and the post being edited;
     * attachments are also read from the fragment arguments when saved state has none.
     */
    public static final String ARG_TARGET_ID = "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetid";
    public static final String ARG_TARGET_NAME = "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetname";
    public static final String ARG_FILE_ATTACHMENTS = "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.fileattachments";
    public static final String ARG_EDIT_TARGET_ID = "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.editTargetId";
    /** Saved-state key for whether the edit state has been loaded. */
    public static final String ARG_EDIT_STATE_LOADED =
        "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.editStateLoaded";
    /** Saved-state key for whether an attachment was removed while editing. */
    public static final String ARG_EDIT_ATTACHMENT_REMOVED =
        "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.editAttachmentRemoved";
    /** Saved-state key for whether the link was removed while editing. */
    public static final String ARG_LINK_REMOVED =
        "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.linkRemoved";
    /** Saved-state key for the initial edit text content. */
    public static final String ARG_INITIAL_EDIT_STRING =
        "com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.initialEditString";
    /**
     * Tag of the discard confirmation sheet, matched in onDialogClickEvent.
     */
    public static final String DISCARD_DIALOG_TAG = "DiscardDialog";

    public static final boolean DISMISS_PUBLISHER_ON_POST_HACK = true;
    /**
     * Inserted by showDefaultAtMentionList; the variant with a leading space is used when the
     * caret follows a non-whitespace character, so the mark starts a new token.
     */
    public static final String AT_MARK = "@";
    public static final String WHITESPACE_AND_AT_MARK = " @";
    /**
     * Bound in onCreateView; most methods dereference it, so they rely on the view having been
     * created.
     */
    protected MultiAutoCompleteTextView editText;

    /**
     * Built once by createFullAttachmentDialogAdapter, on the first afterRenderView.
     */
    protected DialogAdapter attachmentFullDialogAdapter;
    /**
     * Created lazily the first time onBackButtonPress finds unsaved content.
     */
    protected FeedBottomSheetDialogFragment discardConfirmationDialog;
    protected DiscardDialogListener discardDialogListener;

    /**
     * Created once by afterRenderView through the subclass factory; while null, mentionSelected
     * defers its mention, and releaseController sets it back to null when the fragment is no
     * longer added.
     */
    protected PublisherController publisherController;

    /**
     * Restored from state or arguments; renderView replaces a null or "me" value with the current
     * user's id.
     */
    protected EntityId targetId;
    protected String targetName;
    /**
     * Non-null while an existing post is edited; onAction and readPendingFileAttachments then
     * remove attachments from that post instead of from the local list.
     */
    protected EntityId editTargetId;

    protected LaserProgressBar laserProgressBar;
    protected boolean isSalesforceFileEnabled;

    /**
     * Once the text holds this many mention annotations, toggleMentions detaches the autocomplete.
     */
    private static final int AT_MENTION_LIMIT = 25;

    protected FeedDesignResources mFeedDesignResources;
    protected EntityId userId;
    /**
     * Set by submitPost and cleared by onError and resetPublisher; while true the post button
     * stays disabled and isComposing reports nothing to discard.
     */
    protected boolean isPostSubmitInProgress;
    /**
     * True between onAttachmentCopyStarted and onAttachmentCopyCompleted; blocks posting and
     * counts as unsaved content.
     */
    protected boolean isCopyInProgress;
    protected RelativeLayout bannerLayout;
    /**
     * Created in onAttach, enabled in onResume and disabled in onPause, so rotation relayouts only
     * happen while resumed.
     */
    private OrientationEventListener orientationListener;
    protected PermissionManager permissionManager = new PermissionManager();

    /**
     * The copy started by the attachment handler; disposed in onDestroy if still running.
     */
    protected DisposableObserver disposableObserver;

    /**
     * Created in onAttach and dropped in onDetach; handed to the feed listener when the user picks
     * a Salesforce file.
     */
    protected SalesforceFileCallback salesforceFileCallback;

    /**
     * Created in the constructor with this fragment as its callback, so it exists before any
     * lifecycle method runs.
     */
    protected final FeedLayoutCoordinator layoutCoordinator;

    /**
     * Remembers the previous mention state so the limit toast appears only when mentions switch
     * from enabled to disabled.
     */
    protected boolean isMentionEnabled = true;
    /**
     * Saved with instance state and applied by renderCppViews on each render.
     */
    private boolean isPublisherEnabled = true;

    /**
     * Edit-mode change tracking consulted by shouldEnablePostButton, so an edited post can only be
     * submitted after something differs from the loaded state.
     */
    protected boolean editStateLoaded = false;
    protected boolean editAttachmentRemoved = false;
    protected boolean editLinkRemoved = false;

    /**
     * Created lazily by several methods through createFileAttachmentHandler; each checks for null
     * first so the existing attachment list is kept.
     */
    @Nullable
    protected FileAttachmentHandler mFileAttachmentHandler;
    /**
     * Holds the fragment and coordinator only through weak references, so it does not by itself
     * keep them reachable.
     */
    protected final PublisherCallbacks publisherCallbacks;

    /**
     * Text captured when edit rendering completes; shouldEnablePostButton compares the current
     * text against it.
     */
    protected String initialEditText;

    /**
     * Contract for a host that can show a mention picker for a given target.
     */
    public interface BasePublisherHost {
        void showMentionPicker(EntityId targetId);
    }

    /**
     * The coordinator is built first because the callbacks object takes a weak reference to it.
     */
    public BasePublisherFragment() {
        super();
        this.layoutCoordinator = new FeedLayoutCoordinator(this);
        this.publisherCallbacks = new PublisherCallbacks(new WeakReference<>(this),
            new WeakReference<>(layoutCoordinator));
    }

    /**
     * Joins the photo/video options and the file options into one id array. With 3 photo/video and
     * 2 file entries, index 0 to 2 read the first array and 3 to 4 read the second at index minus
     * 3, giving 5 options, or 4 when Salesforce files are off. Both typed arrays are recycled once
     * read, and the adapter is only built if none exists yet.
     */
    private void createFullAttachmentDialogAdapter() {
        if (attachmentFullDialogAdapter == null) {
            TypedArray photoVideoOptions = getResources().obtainTypedArray(R.array.feedsdk_attachment_photo_video_options);
            TypedArray fileOptions = getResources().obtainTypedArray(R.array.feedsdk_attachment_file_options);
            // the last file option is left out unless Salesforce files are enabled
            int optionCount = photoVideoOptions.length() + fileOptions.length();
            int[] options = new int[isSalesforceFileEnabled ? optionCount : optionCount - 1];
            for (int i = 0; i < options.length; i++) {
                if (i < photoVideoOptions.length()) {
                    options[i] = photoVideoOptions.getResourceId(i, 0);
                } else {
                    options[i] = fileOptions.getResourceId(i - photoVideoOptions.length(), 0);
                }
            }
            photoVideoOptions.recycle();
            fileOptions.recycle();
            attachmentFullDialogAdapter = new DialogAdapter(options, SELECT_ATTACHMENT_DIALOG_TAG, feedMgr.getFeedBranding(),
                feedMgr.getDesignResources().getDPTextSize(LayoutTextSize.MEDIUM));
        }
    }

    /**
     * Shows the sharing with customer banner in the publisher view.
     */
    public void displaySharingWithCustomerBanner() {
        // Returns quietly when the view is not created or the layout has no banner.
        RelativeLayout bannerView = getView() != null ? (RelativeLayout) getView().findViewById(R.id.feedsdk_banner_view) : null;
        if (bannerView != null) {
            TextView bannerTextView = (TextView) getView().findViewById(R.id.feedsdk_banner_text);
            if (bannerTextView != null) {
                bannerTextView.setText(R.string.feedsdk_sharing_with_customer);
            }
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers with EventBus so dialog clicks reach onDialogClickEvent; onDetach unregisters. The
     * orientation listener reports degrees from 0 to 359 and only calls relayout at the exact
     * right angles, so a reading of 89 does nothing and 90 triggers a relayout.
     */
    @Override
    public void onAttach(Context context) {
        salesforceFileCallback = new SalesforceFileCallback(this);
        EventBus.getDefault().register(this);
        super.onAttach(context);
        orientationListener = new OrientationEventListener(context) {
            final Set<Integer> set = new HashSet<>(Arrays.asList(0, 90, 180, 270));

            @Override
            public void onOrientationChanged(int orientation) {

                if (set.contains(orientation)) {
                    relayout();
                }
            }
        };
    }

    /**
     * Undoes onAttach: stops receiving dialog events and drops the Salesforce file callback.
     */
    @Override
    public void onDetach() {
        salesforceFileCallback = null;
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * The coordinator gets the real width and height before afterRenderView creates the
     * controller, so the first layout uses measured sizes; the stored publisher state and the
     * submit button are applied last.
     */
    private void renderCppViews(@NonNull View rootView) {
        layoutCoordinator.setMaxWidthAndViewHeight(rootView.getWidth(), rootView.getHeight());
        afterRenderView(rootView);
        enablePublisher(isPublisherEnabled);
        configureSubmitButton(rootView);
    }

    /**
     * True while fewer than 25 mention annotations exist: 24 gives true, 25 gives false.
     */
    private boolean shouldEnableMentionBehavior(MultiAutoCompleteTextView editText) {
        return getAtMentionCount(editText.getText()) < AT_MENTION_LIMIT;
    }

    /**
     * Enabling attaches the mention behavior only when the field has no adapter yet, so it is
     * never attached twice; disabling removes adapter and tokenizer, which stops suggestions. The
     * mention button follows the same state.
     */
    private void toggleMentions(boolean enabled, MultiAutoCompleteTextView editText) {
        if (enabled) {
            // Make sure we only attach this behavior to the text view once
            if (editText.getAdapter() == null) {
                AtMentionBehavior atMentionBehavior = new AtMentionBehavior(editText, layoutCoordinator,
                    targetId, feedMgr.getUserContext());
                atMentionBehavior.attachToTextView();
            }
        } else {
            editText.setAdapter(null);
            editText.setTokenizer(null);
        }
        enableMentionButton(enabled);
        if (!enabled && isMentionEnabled) {
            // mentions were enabled before and the mention limit has now been reached
            displayMaxMentionErrorToast();
        }
        isMentionEnabled = enabled;
    }

    /**
     * Does nothing when there is no feed manager or listener to show the message.
     */
    private void displayMaxMentionErrorToast() {
        if (feedMgr != null && feedMgr.getFeedListener() != null) {
            feedMgr.getFeedListener().showMessage(getResources().getString(R.string.feedsdk_reach_mention_limit_label),
                2);
        }
    }

    /**
     * Formats the invalid mention's name into the error string; same guard as the limit toast.
     */
    private void displayMentionErrorToast(@NonNull String invalidMentionName) {
        if (feedMgr != null && feedMgr.getFeedListener() != null) {
            feedMgr.getFeedListener().showMessage(getResources().getString(R.string.feedsdk_mention_error, invalidMentionName),
                2);
        }
    }

    /**
     * The controller must exist before readPendingFileAttachments, which calls into it. The
     * pending mention is cleared before mentionSelected runs, so a later call does not insert it
     * again.
     */
    public void afterRenderView(@Nullable View rootView) {
        // create the controller only if it is not set yet
        if (publisherController == null) {
            publisherController = createPublisherController();
        }
        readPendingFileAttachments();
        createFullAttachmentDialogAdapter();
        toggleMentions(shouldEnableMentionBehavior(editText), editText);
        EntityViewModel oldMention = pendingMention;
        pendingMention = null;
        if (oldMention != null) {
            mentionSelected(oldMention);
        }
    }

    /**
     * Brands the mention dropdown background and, when the layout has one, the banner.
     */
    @Override
    public void applyBranding(View rootView, FeedBranding feedBranding) {
        super.applyBranding(rootView, feedBranding);
        editText.setDropDownBackgroundDrawable(new ColorDrawable(feedBranding.getColor(
            BrandingColor.BACKGROUND_ALT)));
        if (bannerLayout != null) {
            bannerLayout.setBackgroundColor(feedBranding.getColor(BrandingColor.PUBLISHERCOMMENTBANNER));
        }
    }

    /**
     * Clearing is posted to the main looper, so the text is emptied on the main thread after the
     * current work finishes; the view is looked up inside the runnable because it may be gone by
     * then. getContext() is used at call time.
     */
    @MainThread
    public void clearPublisherText() {
        Handler mainHandler = new Handler(getContext().getMainLooper());
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                View rootView = getView();
                if (rootView == null) {
                    return;
                }
                EditText editText = (EditText) rootView.findViewById(R.id.feedsdk_publisher_text);
                editText.getText().clear();
            }
        });
    }

    /**
     * Reads the current user's name and photo URL from the account info and any out-of-office text
     * from the cached actor; a missing name or photo becomes an empty string and is logged, and
     * the out-of-office text stays empty when the actor is not cached.
     */
    public PublisherBannerData getPublisherBannerData() {
        EntityViewModel entityViewModel = feedMgr.getCacheService().getActorWithId(feedMgr.getUserContext().accountInfo()
            .getUserId());
        String outOfOfficeMsg = "";
        if (entityViewModel != null) {
            outOfOfficeMsg = entityViewModel.getOutOfOffice();
        }
        String displayName = feedMgr.getUserContext().accountInfo().getUserFullName();
        String downloadableAttachmentUrl = feedMgr.getUserContext().accountInfo().getAbsoluteThumbnailUrl();

        String USER_DISPLAY_NAME = "";
        if (displayName != null) {
            USER_DISPLAY_NAME = displayName;
        } else {
            FeedPlatform.LOGGER.log(TAG, (short) 4,
                "Displayname is null- Publisher cannot show correct publisher banner");
        }

        String USER_IMAGE_URL = "";
        if (downloadableAttachmentUrl != null) {
            USER_IMAGE_URL = downloadableAttachmentUrl;
        } else {
            FeedPlatform.LOGGER.log(TAG, (short) 4,
                "Photourl is null- Publisher cannot show correct publisher banner");
        }

        return new PublisherBannerData(USER_DISPLAY_NAME, USER_IMAGE_URL, targetName, outOfOfficeMsg);
    }

    public void enablePublisher(boolean enable) {
        // only the state is stored here; it is applied when the views are rendered
        isPublisherEnabled = enable;
    }

    /**
     * Does nothing without a view; otherwise uses the layout's submit button directly.
     */
    public void enablePostButton(boolean enable) {
        View rootView = getView();
        if (rootView != null) {
            Button submitButton = (Button) rootView.findViewById(R.id.feedsdk_publisher_submit);
            submitButton.setEnabled(enable);
        }
    }

    /**
     * Only acts when the layout has a submit button. It sets the initial enabled state, makes a
     * click submit the current text with the feed manager's REST client and community id, and on
     * every text change recomputes the post button and re-attaches mentions when the count is
     * under the limit.
     */
    public void configureSubmitButton(final View rootView) {
        Button submitButton = (Button) rootView.findViewById(R.id.feedsdk_publisher_submit);
        if (submitButton != null) {
            enablePostButton(shouldEnablePostButton(editText));
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitPost(editText.getText(), feedMgr.getFeedRestClient(), feedMgr.getCommunityId());
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // unused
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    enablePostButton(shouldEnablePostButton(editText));
                    // Only re-enables: deleting a mention so the count drops from 25 to 24 brings
                    // autocomplete back, while reaching the limit is handled where mentions are
                    // added.
                    if (isMentionBehaviorEnabledFor(BasePublisherFragment.this, editText)) {
                        setMentionsEnabledFor(BasePublisherFragment.this, true, editText);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // unused
                }
            });
        }
    }

    /**
     * Copies each resource id, recycles the typed array so the caller must not use it afterwards,
     * and wraps the ids in a branded DialogAdapter inside a new bottom sheet.
     */
    public FeedBottomSheetDialogFragment createBottomSheetFromTypedArray(@NonNull TypedArray typedArray, String dialogTag) {
        int[] array = new int[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            array[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        DialogAdapter dialogContent = new DialogAdapter(array, dialogTag, feedMgr.getFeedBranding(), feedMgr.getDesignResources().getDPTextSize(LayoutTextSize.MEDIUM));
        FeedBottomSheetDialogFragment bottomSheetDialog = new FeedBottomSheetDialogFragment();
        bottomSheetDialog.setAdapter(dialogContent);
        return bottomSheetDialog;
    }

    /**
     * Builds the discard sheet from the discard options resource array.
     */
    public void createDiscardDialog() {
        TypedArray discardDialogArray = getResources().obtainTypedArray(R.array.feedsdk_publisher_discard_dialog_options);
        createDiscardDialogFromTypedArray(discardDialogArray);
    }

    public void createDiscardDialogFromTypedArray(@NonNull TypedArray discardDialogArray) {
        discardConfirmationDialog = createBottomSheetFromTypedArray(discardDialogArray, DISCARD_DIALOG_TAG);
    }

    /**
     * Platform actions need no confirmation here.
     */
    @Override
    public void confirmPlatformAction(LayoutAction action) {
    }

    /**
     * Returns true only for attachment removal, marking the action handled; link removal and
     * unknown ids return false.
     */
    @Override
    public boolean onAction(@NonNull LayoutAction action) {
        // handle delete events if this really is a platform action
        String actionId = action.getActionId();
        switch (actionId) {
            case "publisher_link_remove_icon_id":
                // Link removal is itself a change, so the post button is enabled regardless of the
                // text.
                publisherController.removeLink();
                editLinkRemoved = true;
                enablePostButton(true);
                return false;
            case "publisher_attachment_remove_action":
            case "comment_publisher_attachment_remove_icon_id":
                String target = action.getTarget();
                // A target accepted by SfId.isSupportedKeyPrefix while editing refers to an
                // attachment of the existing post, which is removed through the edit path and
                // recorded; any other target clears the local list and re-renders the attachment
                // area.
                boolean isEditRemove = editTargetId != null && SfId.isSupportedKeyPrefix(target);
                if (isEditRemove) {
                    publisherController.removeAttachmentForEditing(target);
                    editAttachmentRemoved = true;
                } else {
                    if (mFileAttachmentHandler != null) {
                        mFileAttachmentHandler.clearFileAttachmentList(true);
                    }
                    publisherController.removeAttachment(target);
                    renderAttachmentView();
                }
                if (getView() != null) {
                    EditText editText = (EditText) getView().findViewById(R.id.feedsdk_publisher_text);
                    this.enablePostButton(shouldEnablePostButton(editText));
                }
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void updateElement(ArrayList<String> p0, boolean p1) {
        // platform handles update events
    }

    /**
     * With offline support on, the progress bar is left as it is.
     */
    public void showProgressBar(boolean show) {
        if (!FeedPlatform.isOfflineEnabled()) {
            if (laserProgressBar != null) {
                this.laserProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Returning true reports the click as handled.
     */
    @Override
    public boolean onCellClicked(@NonNull ArrayList<String> path, @Nullable String selectedUrl) {
        // we support the user clicking on attachments
        return true;
    }

    @Override
    public boolean onCellLongClicked(@NonNull String selectedUrl) {
        return false;
    }

    /**
     * Receives the layout models the subclass renders.
     */
    public abstract void setLayoutModels(ArrayList<LayoutComponentModel> layoutModels);

    /**
     * Configures the @mention behavior of the publisher text field
     * @param rootView the parent view of the publisher text field
     */
    public void configureAtMentionView(@NonNull View rootView) {
        // Attaches a fresh mention behavior, which sets the field's adapter, so a later
        // toggleMentions sees an adapter and does not attach another. A chosen suggestion is
        // validated only when its row is an AtMentionView backed by an EntityViewModel, then the
        // limit is re-checked.
        final MultiAutoCompleteTextView editText = (MultiAutoCompleteTextView) rootView.findViewById(R.id.feedsdk_publisher_text);
        AtMentionBehavior atMentionBehavior = new AtMentionBehavior(editText, layoutCoordinator, targetId, feedMgr.getUserContext());
        atMentionBehavior.attachToTextView();
        editText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View atMentionItemView, int position, long id) {
                if (atMentionItemView instanceof AtMentionView) {
                    // Add the mention so chatter will create a cooked segment with mention information
                    Object o = editText.getAdapter().getItem(position);
                    if (o instanceof EntityViewModel) {
                        EntityViewModel viewModel = (EntityViewModel) o;
                        publisherController.validateMentions(new ArrayList<>(Arrays.asList(viewModel)));
                        setMentionsEnabledFor(BasePublisherFragment.this, isMentionBehaviorEnabledFor(BasePublisherFragment.this, editText), editText);
                    }
                }
            }
        });
        editText.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                // If the popup is dismissed, reset the threshold
                editText.setThreshold(AT_MENTION_NUM_CHAR_REQUIREMENT_INITIATED_VIA_TYPING);
            }
        });

        // hide the hint while spoken accessibility feedback is enabled
        AccessibilityUtils accessibilityUtils = new AccessibilityUtils();
        if (accessibilityUtils.isAccessibilityServiceFeedbackSpokenEnabled(FeedPlatform.getAppContext())) {
            editText.setHint("");
        }
    }

    /**
     * Sets the publisher text as spannable text.
     *
     * @param editText Spannable text to show
     */
    public void setEditText(SpannableStringBuilder editText) {
        // Ignored until onCreateView has bound the field.
        if (this.editText != null) {
            this.editText.setText(editText, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Called by toggleMentions whenever the mention state is set.
     */
    public abstract void enableMentionButton(boolean enable);

    /**
     * Called after attachments are added, removed or finish copying.
     */
    public abstract void renderAttachmentView();

    public abstract void displayAttachmentPlaceholder();

    /**
     * Create Attachment Handler for all Fragments
     * @return attachment handler
     */
    @NonNull
    public FileAttachmentHandler createFileAttachmentHandler() {
        // Always builds a new handler and replaces any existing one, so callers check for null
        // first to keep the current attachment list.
        mFileAttachmentHandler = new FileAttachmentHandler(this, this,
            feedMgr.getLocalFileHelper(), REQUEST_PICK_GALLERY, REQUEST_IMAGE_CAPTURE,
            REQUEST_VIDEO_CAPTURE, REQUEST_PICK_FILE);
        return mFileAttachmentHandler;
    }

    /**
     * Called once, from afterRenderView, when no controller exists.
     */
    public abstract PublisherController createPublisherController();

    /**
     * Returns false to let the back press proceed when nothing would be lost; otherwise shows the
     * discard sheet and consumes the press.
     */
    @Override
    public boolean onBackButtonPress() {
        logInfo(TAG, "publisher backpressed");
        if (!isComposing()) {
            return false;
        } else {
            if (discardConfirmationDialog == null) {
                createDiscardDialog();
            }
            discardConfirmationDialog.show(getActivity().getSupportFragmentManager(), DISCARD_DIALOG_TAG);

            logInfo(TAG, "publisher showed confirmation dialog");
        }
        return true;
    }

    /**
     * If this remains true, close confirmation needs to be shown.
     *
     * @return whether publisher is in state that terminating this fragment needs to ask the user for
     * confirmation
     */
    public boolean isComposing() {
        // Nothing counts as composing without a view or after submit has started. Otherwise
        // non-empty text, a running copy or any attachment does; the handler is created by
        // populateFileData during onCreateView.
        if (getView() == null || isPostSubmitInProgress) {
            return false;
        }
        EditText editText = getView().findViewById(R.id.feedsdk_publisher_text);
        return !TextUtils.isEmpty(editText.getText()) || isCopyInProgress || mFileAttachmentHandler.getFileAttachmentPaths().size() > 0;
    }

    /**
     * The sheet is dismissed for any choice; only the discard option clears attachments and
     * removes this fragment from the container.
     */
    public void onDiscardDialogItemClick(@StringRes int resId) {
        dismissFeedBottomSheetDialog(DISCARD_DIALOG_TAG);
        if (R.string.feedsdk_publisher_discard_post == resId) {
            if (mFileAttachmentHandler != null) {
                mFileAttachmentHandler.clearFileAttachmentList(true);
            }
            feedContainer.removeTopChild(getId(), getTag());
        }
    }

    /**
     * Marks the submit as started and hides the keyboard; nothing is sent here, postToController
     * is what hands the body to the controller. With offline support on, the publisher stays
     * enabled.
     */
    public void submitPost(Spannable messageBody, FeedRestClient feedRestClient, String communityId) {
        isPostSubmitInProgress = true;
        if (!FeedPlatform.isOfflineEnabled()) {
            enablePublisher(false);
        }

        View view = getView();
        if (view != null) {
            MiscUtils.dismissKeyboard(view, getContext());
        }
    }

    /**
     * Only acts while the fragment is added to its activity.
     */
    public void dismissFeedBottomSheetDialog(String tag) {
        if (isAdded()) {
            DialogFragment dialogFragment = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Shows a bottom sheet dialog with the given content unless one with the same tag is already shown
     */
    public void showFeedBottomSheetDialog(DialogAdapter dialogContent, String dialogTag) {
        // Skips showing when a dialog with the same tag is already present, so repeated taps do
        // not stack sheets.
        if (isAdded()) {
            if (getActivity().getSupportFragmentManager().findFragmentByTag(dialogTag) != null) {
                return;
            }
        }
        FeedBottomSheetDialogFragment bottomSheetDialog = new FeedBottomSheetDialogFragment();
        bottomSheetDialog.setAdapter(dialogContent);
        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), dialogTag);
    }

    /**
     * Clears the list before adding, so a Salesforce file replaces any earlier attachment and at
     * most one is held.
     */
    public void attachSalesforceFile(String fileId, String fileName, String type, String filePath) {
        if (mFileAttachmentHandler == null) {
            createFileAttachmentHandler();
        }
        mFileAttachmentHandler.clearFileAttachmentList(true);
        FileAttachment attachment = new FileAttachment(type, fileName, filePath, false, fileId);
        mFileAttachmentHandler.addAttachment(attachment);
        renderAttachmentAndEnablePostButton();
    }

    /**
     * Maps the chosen option string to handler option 0 gallery, 1 photo, 2 video or 3 device
     * file; the Salesforce option is instead handed to the feed listener with the file callback.
     */
    private void onAttachmentDialogItemClick(@StringRes int resId) {
        dismissFeedBottomSheetDialog(SELECT_ATTACHMENT_DIALOG_TAG);
        if (R.string.feedsdk_attach_from_gallery == resId) {
            mFileAttachmentHandler.onAttachOptionSelected(0);
        } else if (R.string.feedsdk_attach_take_photo == resId) {
            mFileAttachmentHandler.onAttachOptionSelected(1);
        } else if (R.string.feedsdk_attach_take_video == resId) {
            mFileAttachmentHandler.onAttachOptionSelected(2);
        } else if (R.string.feedsdk_attach_from_device == resId) {
            mFileAttachmentHandler.onAttachOptionSelected(3);
        } else if (R.string.feedsdk_attach_from_salesforce == resId) {
            FeedListener feedListener = feedMgr.getFeedListener();
            if (feedListener != null) {
                feedListener.showSalesforceFileDialog(salesforceFileCallback);
            }
        }
    }

    /**
     * Keeps the copy so onDestroy can dispose it, and blocks posting while it runs.
     */
    @Override
    public void onAttachmentCopyStarted(DisposableObserver disposable) {
        isCopyInProgress = true;
        disposableObserver = disposable;
        showProgressBar(true);
    }

    /**
     * Clearing the flag first lets shouldEnablePostButton enable posting for the new attachment.
     */
    @Override
    public void onAttachmentCopyCompleted() {
        isCopyInProgress = false;
        showProgressBar(false);
        renderAttachmentAndEnablePostButton();
    }

    /**
     * The completion and the message run inside an Observable subscribed on the main scheduler, so
     * the UI work happens on the main thread whatever thread reported the error. The returned
     * object is only there because RxJava's fromCallable does not accept a null result.
     */
    @Override
    public void onAttachmentCopyError(final String errorMessage) {
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                onAttachmentCopyCompleted();
                feedMgr.getFeedListener().showMessage(errorMessage, 3);
                return new Object();
            }
        }).subscribeOn(FeedSchedulers.mainThread())
            .subscribe();
    }

    /**
     * Used after any attachment change so the preview and the post button stay in step.
     */
    public void renderAttachmentAndEnablePostButton() {
        renderAttachmentView();
        enablePostButton(shouldEnablePostButton(editText));
    }

    /**
     * Runs on the posting thread. Every registered publisher receives every event, so the tag
     * decides which handler runs and events with an empty or unknown tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDialogClickEvent(DialogClickEvent event) {
        if (!TextUtils.isEmpty(event.getTag())) {
            switch (event.getTag()) {
                case BasePublisherFragment.SELECT_ATTACHMENT_DIALOG_TAG:
                    onAttachmentDialogItemClick(event.getResID());
                    break;
                case DISCARD_DIALOG_TAG:
                    onDiscardDialogItemClick(event.getResID());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * State is restored before inflating so target, edit flags and attachments are ready when
     * rendering starts.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        View rootView = inflater.inflate(getLayoutId(), container, false);
        editText = (MultiAutoCompleteTextView) rootView.findViewById(R.id.feedsdk_publisher_text);
        return rootView;
    }

    /**
     * The banner is bound before the base class's onViewCreated runs.
     */
    @Override
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.feedsdk_banner_view);
        super.onViewCreated(rootView, savedInstanceState);
    }

    /**
     * Layout inflated by onCreateView; it is expected to hold the publisher text, submit button
     * and optional banner and progress bar.
     */
    public abstract @LayoutRes int getLayoutId();

    /**
     * Re-layout for rotation
     * <p>
     * Re-render the various views after the size of the root view has changed so layout items which had a
     * fixed size take into account the new width.
     */
    public void relayout() {
        // Waits for the next layout pass, removes its listener after one call, and skips when
        // width and height match what the coordinator already has. Rotating from 1080 by 1920 to
        // 1920 by 1080 changes both, so the controller relayouts and afterRotation re-renders.
        final View rootView = getView().getRootView();
        if (rootView == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float maxWidth = rootView.getWidth();
                float viewHeight = rootView.getHeight();

                if (layoutCoordinator.factory.getMaxWidth() == maxWidth && layoutCoordinator.factory.getViewHeight() == viewHeight) {
                    return;
                }
                layoutCoordinator.setMaxWidthAndViewHeight(maxWidth, viewHeight);
                if (publisherController != null) {
                    publisherController.relayout(maxWidth);
                }
                afterRotation();
            }
        });
    }

    /**
     * Callback used by subclasses to tell the publisher to get layout components and render to the
     * view again
     * <p>
     * Subclasses should re-render. This will be called after we have relayed out for a new size.
     */
    public abstract void afterRotation();

    /**
     * Stops orientation callbacks while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        // Also relayouts in case the size changed while the fragment was not resumed.
        super.onResume();
        orientationListener.enable();
        relayout();
    }

    /**
     * Stops a still-running attachment copy so it does not report back after destruction.
     */
    @Override
    public void onDestroy() {
        if (disposableObserver != null && !disposableObserver.isDisposed()) {
            disposableObserver.dispose();
        }
        super.onDestroy();
    }

    /**
     * Posting is blocked while submitting or copying, and when there is no attachment and the text
     * is blank. While editing, it is also blocked until something changed: loaded text "Hi" with
     * no new attachment and nothing removed gives false, typing "Hi!" gives true. initialEditText
     * is set together with editStateLoaded by setEditStateLoaded.
     */
    public boolean shouldEnablePostButton(@NonNull EditText editText) {
        if (isPostSubmitInProgress || isCopyInProgress) {
            return false;
        }
        boolean noAttachments = mFileAttachmentHandler == null || mFileAttachmentHandler.isFileAttachmentListEmpty();
        if (noAttachments && StringHelper.isBlank(editText.getText().toString())) {
            return false;
        }
        if (editStateLoaded && noAttachments && !editAttachmentRemoved && !editLinkRemoved
            && initialEditText.equals(editText.getText().toString())) {
            // nothing has changed since the edit state was loaded
            return false;
        }
        return true;
    }

    public boolean getEditStateLoaded() {
        return editStateLoaded;
    }

    /**
     * The copy flag is not saved, and attachments are saved only when a handler exists.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable(ARG_TARGET_ID, targetId);
        outState.putString(ARG_TARGET_NAME, targetName);
        outState.putParcelable(ARG_EDIT_TARGET_ID, editTargetId);
        outState.putBoolean(ARG_IS_SALESFORCE_FILE_ENABLED, isSalesforceFileEnabled);
        outState.putBoolean(ARG_IS_POST_SUBMIT_IN_PROGRESS, isPostSubmitInProgress);
        outState.putBoolean(ARG_IS_PUBLISHER_ENABLED, isPublisherEnabled);
        outState.putBoolean(ARG_EDIT_STATE_LOADED, editStateLoaded);
        outState.putBoolean(ARG_EDIT_ATTACHMENT_REMOVED, editAttachmentRemoved);
        outState.putString(ARG_INITIAL_EDIT_STRING, initialEditText);
        outState.putBoolean(ARG_LINK_REMOVED, editLinkRemoved);
        if (mFileAttachmentHandler != null) {
            outState.putParcelableArrayList(ARG_FILE_ATTACHMENTS, mFileAttachmentHandler.getFileAttachmentPaths());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Fields restored here default when absent: booleans to false through the helpers, while the
     * submit and publisher flags are only read when saved state exists, so a fresh instance keeps
     * false and true.
     */
    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        targetId = (EntityId) getParcelableFromBundle(ARG_TARGET_ID, savedInstanceState);
        targetName = getStringFromBundle(ARG_TARGET_NAME, savedInstanceState);
        isSalesforceFileEnabled = getBooleanFromBundle(ARG_IS_SALESFORCE_FILE_ENABLED, savedInstanceState, false);
        editTargetId = (EntityId) getParcelableFromBundle(ARG_EDIT_TARGET_ID, savedInstanceState);
        editStateLoaded = getBooleanFromBundle(ARG_EDIT_STATE_LOADED, savedInstanceState, false);
        editAttachmentRemoved = getBooleanFromBundle(ARG_EDIT_ATTACHMENT_REMOVED, savedInstanceState, false);
        initialEditText = getStringFromBundle(ARG_INITIAL_EDIT_STRING, savedInstanceState);
        editLinkRemoved = getBooleanFromBundle(ARG_LINK_REMOVED, savedInstanceState, false);
        populateFileData(savedInstanceState);

        if (savedInstanceState != null) {
            isPostSubmitInProgress = savedInstanceState.getBoolean(ARG_IS_POST_SUBMIT_IN_PROGRESS);
            isPublisherEnabled = savedInstanceState.getBoolean(ARG_IS_PUBLISHER_ENABLED);
        }
    }

    /**
     * Saved state is preferred over arguments, and entries are only added to an empty handler
     * list, so restoring again does not duplicate attachments.
     */
    public void populateFileData(@Nullable Bundle savedInstanceState) {
        ArrayList<FileAttachment> fileAttachments = getParcelableArrayListFromBundle(ARG_FILE_ATTACHMENTS, savedInstanceState, getArguments());
        if (mFileAttachmentHandler == null) {
            createFileAttachmentHandler();
        }
        if (fileAttachments != null && mFileAttachmentHandler.getFileAttachmentPaths().isEmpty()) {
            for (FileAttachment attachment : fileAttachments) {
                mFileAttachmentHandler.getFileAttachmentPaths().add(attachment);
            }
        }
    }

    /**
     * Returns the list from saved state if present, otherwise from the arguments, and null when
     * neither holds the key.
     */
    @Nullable
    public <T extends Parcelable> ArrayList<T> getParcelableArrayListFromBundle(String key, @Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        ArrayList<T> arrayList = savedInstanceState != null ? savedInstanceState.getParcelableArrayList(key) : null;
        if (arrayList == null) {
            if (arguments != null) {
                arrayList = arguments.getParcelableArrayList(key);
            }
        }
        return arrayList;
    }

    /**
     * Clears the submit flag so the post button can be enabled again, then forwards the error if a
     * listener exists.
     */
    public void onError(@NonNull com.salesforce.feedsdk.Error error) {
        isPostSubmitInProgress = false;
        if (feedMgr.getFeedListener() != null) {
            feedMgr.getFeedListener().onError(error);
        }
    }

    /**
     * A null target or one whose identifier is "me" in any case, such as "ME", becomes the current
     * user's id; any other target is returned unchanged.
     */
    public EntityId reconcileTargetId(@Nullable EntityId targetId) {
        if (targetId == null || "me".equalsIgnoreCase(targetId.getIdentifier())) {
            targetId = EntityId.newInstance(feedMgr.getUserContext().accountInfo().getUserId());
        }
        return targetId;
    }

    /**
     * Target and coordinator are set up even without a view. A zero width means the root view has
     * not been laid out yet, so rendering waits for one global layout pass and is skipped if the
     * fragment was detached meanwhile.
     */
    @Override
    public void renderView(@Nullable View rootView) {
        targetId = reconcileTargetId(targetId);

        if (targetName == null) {
            targetName = "";
        }

        mFeedDesignResources = feedMgr.getDesignResources();
        layoutCoordinator.configure(FeedPlatform.getAppContext(), mFeedDesignResources,
            feedMgr);

        if (rootView == null) {
            return;
        }

        laserProgressBar = (LaserProgressBar) rootView.findViewById(R.id.feedsdk_laser_progress_bar);

        if (laserProgressBar != null) {
            this.laserProgressBar.setVisibility(View.GONE);
        }

        // for CPP enabled text fields
        configureAtMentionView(rootView);

        if (mFileAttachmentHandler == null) {
            createFileAttachmentHandler();
        }
        // if the view has not been laid out yet, wait for the first layout pass
        if (rootView.getWidth() != 0) {
            renderCppViews(rootView);
        } else {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (isAdded()) {
                        renderCppViewsForFragment(BasePublisherFragment.this, rootView);
                    }
                }
            });
        }
    }

    /**
     * A detached fragment has no publisher to reset, so its controller is released instead.
     */
    public void onPublishComplete() {
        if (isAdded()) {
            resetPublisher(true);
        } else {
            releaseController();
        }
    }

    /**
     * Only releases when the fragment is not added, so a visible publisher keeps its controller.
     */
    public void releaseController() {
        if (publisherController != null && !isAdded()) {
            publisherController.releasePlatform();
            publisherController = null;
        }
    }

    /**
     * The text clear is posted to the main looper, so it lands after this method returns; the flag
     * is passed on to the attachment handler's clear.
     */
    public void resetPublisher(boolean reenableButton) {
        isPostSubmitInProgress = false;
        if (mFileAttachmentHandler != null) {
            mFileAttachmentHandler.clearFileAttachmentList(reenableButton);
        }
        clearPublisherText();
        enablePublisher(true);
    }

    /**
     * A local file without a Salesforce id is uploaded from its metadata; one that already has an
     * id is added as content using that id, its name and its mime type.
     */
    private void attachFileToPost(@NonNull PublisherController publisherController, @NonNull FileAttachment fileAttachment) {
        if (fileAttachment.getSalesforceId() == null) {
            FileMetaData metaData = new FileMetaData(fileAttachment.getMimeType(), fileAttachment.getFileStorageId(),
                fileAttachment.getName(), 0, 0);
            publisherController.uploadFile(metaData);
        } else {
            FeedElementContentModel contentModel = new FeedElementContentModel(fileAttachment.getSalesforceId(),
                "", "", "", "",
                fileAttachment.getMimeType(),
                fileAttachment.getName(), "", fileAttachment.getMimeType(), "",
                false, 0, 0);
            publisherController.addAttachment(contentModel);
        }
    }

    /**
     * Only the first attachment in the list is attached before submitting.
     */
    public void postToController(Spannable messageBody, List<FileAttachment> attachments) {
        setupPostBody(messageBody);

        if (attachments != null && !attachments.isEmpty()) {
            attachFileToPost(publisherController, attachments.get(0));
        }

        publisherController.submit();
    }

    /**
     * Return an observable for an image request kept in the uploaded image cache
     *
     * @param fileStorageId Filestorage ID of the cached image
     * @return Observable broadcasting a Bitmap, or null if nothing is cached for the id
     */
    public Observable<Bitmap> observableForCacheFile(String fileStorageId) {
        final ImageRequest request = UploadedImageCache.getInstance().get(fileStorageId);
        if (request == null) {
            return null;
        }
        return observableForImageRequest(request);
    }

    /**
     * Return an observable for an image for remote file.
     * <p>
     * The image will be loaded asynchronously
     *
     * @param remoteFile file attachment whose file storage id is the image uri
     * @return Observable broadcasting a Bitmap
     */
    public Observable<Bitmap> observableForRemoteFile(FileAttachment remoteFile) {
        // The file storage id is parsed as the image URI; FULL_FETCH lets the request go beyond
        // caches to a full fetch.
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(remoteFile.getFileStorageId()));
        requestBuilder.setProgressiveRenderingEnabled(true);
        requestBuilder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH);
        return observableForImageRequest(requestBuilder.build());
    }

    /**
     * The fetch starts only when subscribed, and each subscription starts a new one. The
     * caller-thread executor delivers results on whatever thread the pipeline finishes on; a null
     * bitmap completes without emitting, and a failure passes on the data source's cause.
     */
    public Observable<Bitmap> observableForImageRequest(final ImageRequest request) {
        final ImagePipeline imagePipeline = Fresco.getImagePipeline();
        final Executor executor = CallerThreadExecutor.getInstance();

        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Bitmap> e) {
                imagePipeline.fetchDecodedImage(request, getContext(), null, null, null).subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    public void onNewResultImpl(@Nullable Bitmap bitmap) {
                        if (bitmap != null) {
                            e.onNext(bitmap);
                        }
                        e.onComplete();
                    }

                    @Override
                    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        e.onError(dataSource.getFailureCause());
                    }
                }, executor);
            }
        });
    }

    /**
     * Converts the spannable text into message segments for the controller.
     */
    public void setupPostBody(Spannable messageBody) {
        publisherController.setMessageSegments(MessageSegmentizer.segmentizeText(messageBody));
    }

    public void updateBanner(PublisherBannerViewmodel publisherBannerViewmodel) {
    }

    /**
     * Returns every foreground color span in the text, mention or not; validateMentions filters
     * them by content.
     */
    public ForegroundColorSpan[] getMentionSpans() {
        return editText.getText().getSpans(0, editText.length(), ForegroundColorSpan.class);
    }

    public void validateMentions(List<EntityViewModel> mentions, boolean isValid) {
        if (!isAdded()) {
            return;
        }

        int colorRes = isValid ? getResources().getColor(R.color.slds_color_text_link)
            : getResources().getColor(R.color.slds_color_text_input_icon);
        boolean isInvalidSpanChanged = false;

        for (EntityViewModel model : mentions) {
            ForegroundColorSpan[] foregroundColorSpanArray = getMentionSpans();
            for (ForegroundColorSpan span : foregroundColorSpanArray) {
                Editable editable = editText.getText();
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                String possibleMention = editable.subSequence(start, end).toString();
                // the mention text may have changed, so match by containment
                if (possibleMention.contains(model.getName())) {
                    editable.removeSpan(span);
                    editable.setSpan(new ForegroundColorSpan(colorRes), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    isInvalidSpanChanged = true;
                }

            }
        }

        if (isInvalidSpanChanged && !isValid && mentions.size() == 1) {
            displayMentionErrorToast(mentions.get(0).getName());
        }
    }

    /**
     * Counts annotation spans whose key is the mention record key; text with two inserted mentions
     * and any other annotations gives 2.
     */
    public static int getAtMentionCount(Spannable spannable) {
        int i = 0;
        Annotation[] items = spannable.getSpans(0, spannable.length(), Annotation.class);
        for (Annotation annotation : items) {
            if ("com.salesforce.feed.AtMentionRecordIdKey".equals(annotation.getKey())) {
                i++;
            }
        }
        return i;
    }

    /**
     * Without a controller the mention is kept for afterRenderView. Otherwise it is inserted at
     * the selection start, validated, and the limit is re-checked, which may disable further
     * mentions.
     */
    public void mentionSelected(EntityViewModel viewModel) {
        if (!editText.hasFocus()) {
            editText.requestFocus();
        }
        if (publisherController == null) {
            pendingMention = viewModel;
            return;
        }
        int startGarble = editText.getSelectionStart();
        editText.getText().insert(startGarble, MiscUtils.createSpannableMention(viewModel, getContext(), "com.salesforce.feed.AtMentionRecordIdKey"));
        publisherController.validateMentions(new ArrayList<>(Arrays.asList(viewModel)));
        toggleMentions(shouldEnableMentionBehavior(editText), editText);
    }

    /**
     * Lowers the threshold to one so the suggestion popup can open right after the mark, and
     * replaces the current selection, treating a negative selection as 0. "Hello" with the caret
     * at the end becomes "Hello @", "Hello " becomes "Hello @", and an empty field gets "@".
     */
    public void showDefaultAtMentionList() {
        editText.requestFocus();
        editText.setThreshold(AT_MENTION_NUM_CHAR_REQUIREMENT_INITIATED_VIA_BUTTON);
        int startGarble = Math.max(editText.getSelectionStart(), 0);
        int endGarble = Math.max(editText.getSelectionEnd(), 0);
        String charToAppend;
        if (Math.min(startGarble, endGarble) > 0 &&
            editText.getText().charAt(Math.min(startGarble, endGarble) - 1) != '\n' &&
            editText.getText().charAt(Math.min(startGarble, endGarble) - 1) != '\r' &&
            editText.getText().charAt(Math.min(startGarble, endGarble) - 1) != ' ') {
            charToAppend = WHITESPACE_AND_AT_MARK;
            editText.getText().replace(Math.min(startGarble, endGarble), Math.max(startGarble, endGarble),
                charToAppend, 0, charToAppend.length());
        } else {
            charToAppend = AT_MARK;
            editText.getText().replace(Math.min(startGarble, endGarble), Math.max(startGarble, endGarble),
                charToAppend, 0, charToAppend.length());
        }
        MiscUtils.showKeyboard(editText, getContext());
    }

    /**
     * Snapshots the loaded text as the unchanged baseline, which leaves the post button disabled
     * until an edit.
     */
    public void onEditRenderComplete() {
        FeedPlatform.LOGGER.log(TAG, (short) 1, "Publisher ready for editing");
        setEditStateLoaded(true, editText.getText().toString());
        enablePostButton(shouldEnablePostButton(editText));
    }

    public void setEditAttachmentRemoved() {
        editAttachmentRemoved = true;
    }

    public void setEditStateLoaded(boolean loaded, String initialEditText) {
        editStateLoaded = loaded;
        this.initialEditText = initialEditText;
    }

    /**
     * Replays a stored activity result once the controller exists. Without the edit-post feature
     * every attachment is removed first; with it, only the first attachment of a post being edited
     * is removed, and a new post keeps its attachments. The flag is cleared so the result is used
     * once.
     */
    private void readPendingFileAttachments() {
        if (mFileAttachmentHandler == null) {
            createFileAttachmentHandler();
        }
        if (hasStoredAttachment) {
            if (!FeedPlatform.getBasePlatformInstance().isFeatureEnabled(FeedsdkFeature.EDIT_POST)) {
                publisherController.removeAllAttachments();
            } else {
                if (editTargetId != null) {
                    ArrayList<FeedElementContentModel> attachments = publisherController.getAttachmentsForEditing();
                    if (attachments != null && attachments.size() > 0) {
                        publisherController.removeAttachmentForEditing(attachments.get(0).getIdentifier());
                    }
                }
            }
            mFileAttachmentHandler.onActivityResultHandler(storedAttachmentRequestCode, storedAttachmentResultCode, storedAttachmentData, feedMgr.getFileStorage());
            hasStoredAttachment = false;
        }
    }

    /**
     * Last non-cancelled activity result, held until afterRenderView can process it.
     */
    private int storedAttachmentRequestCode = 0;
    private int storedAttachmentResultCode = 0;
    private Intent storedAttachmentData = null;
    private boolean hasStoredAttachment = false;

    /**
     * Cancelled results are dropped; others are only stored because the controller and view may
     * not exist yet when the result arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        storedAttachmentRequestCode = requestCode;
        storedAttachmentResultCode = resultCode;
        storedAttachmentData = data;
        hasStoredAttachment = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // For the two request codes handled here, a grant is forwarded to the attachment handler
        // with the same code; other codes are ignored.
        switch (requestCode) {
            case 667:
            case 668:
                if (permissionManager.didGetPermission(grantResults) && mFileAttachmentHandler != null) {
                    mFileAttachmentHandler.onCameraPermissionGranted(requestCode);
                }
                break;
            default:
                break;
        }
    }

    // mention selected before the controller existed; applied in afterRenderView
    private EntityViewModel pendingMention = null;

    /**
     * Static wrappers that take the fragment explicitly, used from the anonymous listeners to
     * reach the private render and mention methods.
     */
    public static void renderCppViewsForFragment(BasePublisherFragment fragment, View view) {
        fragment.renderCppViews(view);
    }

    public static boolean isMentionBehaviorEnabledFor(BasePublisherFragment fragment, MultiAutoCompleteTextView view) {
        return fragment.shouldEnableMentionBehavior(view);
    }

    public static void setMentionsEnabledFor(BasePublisherFragment fragment, boolean enable, MultiAutoCompleteTextView view) {
        fragment.toggleMentions(enable, view);
    }
}
