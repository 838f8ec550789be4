/*
 * Runs the post composer screen. The static factories pack the target, edit, text, attachment and
 * picker settings into the argument Bundle, and restoreState reads the saved text state, the
 * starting text and the post visibility back into fields. onCreateView and afterRenderView then
 * wire the bottom menu, banner, attachment preview and remove button around the inherited
 * PublisherController and layout coordinator. The bottom menu swaps between a collapsed adapter,
 * shown when the text field gains focus or is tapped, and an expanded adapter; both are rebuilt
 * from the publisherMenuOptions bit mask, and isShowingCollapsedMenu records which one is
 * attached. Attachment thumbnails are built on an RxJava computation thread and handed back to the
 * main thread before any view is touched. submitPost passes the text and attachments to the
 * controller, stores a Bundle that can repopulate the composer with the pending post, and tells
 * the host the post is done.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedElementContentModel;
import com.salesforce.feedsdk.FeedItemVisibilityEnum;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.FeedsdkFeature;
import com.salesforce.feedsdk.PublisherBannerViewmodel;
import com.salesforce.feedsdk.PublisherCollapsedMenuViewmodel;
import com.salesforce.feedsdk.PublisherController;
import com.salesforce.feedsdk.PublisherMenuViewmodel;
import com.salesforce.feedsdk.events.DialogClickEvent;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.logging.LogUtil;
import com.salesforce.feedsdk.network.FeedRestClient;
import com.salesforce.feedsdk.ui.adapters.DialogAdapter;
import com.salesforce.feedsdk.ui.adapters.PublisherCollapsedMenuAdapter;
import com.salesforce.feedsdk.ui.adapters.PublisherMenuAdapter;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.BrandingDrawable;
import com.salesforce.feedsdk.ui.branding.BrandingIcon;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.layout.FeedLayoutLocalizer;
import com.salesforce.feedsdk.ui.layout.PublisherAttachmentView;
import com.salesforce.feedsdk.ui.layout.PublisherBannerView;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.feedsdk.util.FeedSchedulers;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.feedsdk.util.GraphicsUtils;
import com.salesforce.feedsdk.util.MiscUtils;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.FlexboxViewGroup;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutCellAccessibility;
import com.salesforce.layout.LayoutColor;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutTextSize;
import com.salesforce.layout.utils.AccessibilityUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

public class PublisherFragment extends BasePublisherFragment
{
    /**
     * Log tag passed to the logError and logWarning calls in this class.
     */
    public static final String TAG = "PublisherFragment";

    public static final String NAME_POSTING_TO_FOLLOWERS = "";

    /**
     * makeRepopulationBundle stores the text view's saved instance state under this key, and
     * restoreState reads it into storedText.
     */
    public static final String ARG_RESTORE_STATE_TEXT = "com.salesforce.feedsdk.ui.fragments.PublisherFragment.RestoreStateText";
    /**
     * Plain starting text set by the prefilled factory; onCreateView uses it only when no saved
     * text view state was restored.
     */
    public static final String ARG_TEXT = "com.salesforce.feedsdk.ui.fragments.PublisherFragment.text";
    /**
     * onSaveInstanceState writes the visibility here as a Serializable; restoreState reads it
     * back, and afterRenderView pushes a non-null value into the controller.
     */
    public static final String ARG_POST_VISIBILITY = "com.salesforce.feedsdk.ui.fragments.PublisherFragment.PostVisibility";

    /**
     * When true, the attachment picker is shown once after the publisher view has been rendered.
     */
    public static final String ARG_SHOW_ATTACHMENT_PICKER_ON_LAUNCH =
            "com.salesforce.feedsdk.ui.fragments.PublisherFragment.showAttachmentPickerOnLaunch";

    /**
     * Bit mask read by createExpandedMenuViewModelList: bit 1 adds the file option, bit 2 the
     * mention option and bit 4 the photo/video option, so the default 7 offers all three.
     * createPublisherController narrows it to 2 for shared posts, and
     * updatePublisherMenuMentionOptions toggles bit 2.
     */
    protected int publisherMenuOptions = 7;

    /**
     * Looked up by displayAttachmentUI or displayAttachmentPlaceholder the first time an
     * attachment is shown, and null before that, which is why clearImagePreviewAndAttachmentUI
     * checks it.
     */
    private PublisherAttachmentView attachmentView;
    /**
     * Found in afterRenderView. The bitmap it shows is recycled before being replaced or cleared,
     * so each bitmap handed to it must belong to it alone.
     */
    private ImageView previewImageView;

    /**
     * Last known view size, returned when the view is not available.
     */
    private float cachedViewWidth = (float) 0.0;
    /**
     * Both values start at 0, so the size getters return 0 until some view has been measured.
     */
    private float cachedViewHeight = (float) 0.0;

    /**
     * Found in onCreateView. Its adapter is swapped between publisherMenuAdapter and
     * collapsedMenuAdapter by showExpandedMenu and showCollapsedMenu.
     */
    private RecyclerView publisherMenu;

    /**
     * Replaced by a new instance every time createExpandedMenuAdapter runs, so code should always
     * go through this field rather than keep an older adapter.
     */
    private PublisherMenuAdapter publisherMenuAdapter;

    /**
     * Built once, on the first afterRenderView, from the file options resource array.
     */
    private DialogAdapter fileAttachmentDialogAdapter;

    /**
     * Built once, on the first afterRenderView, from the photo/video options resource array.
     */
    private DialogAdapter photoAttachmentDialogAdapter;

    /**
     * Stays null until the user picks a visibility or a saved value is restored. While it is null,
     * afterRenderView leaves the controller's visibility unchanged.
     */
    private FeedItemVisibilityEnum postVisibility;

    /**
     * Set to true by showCollapsedMenu and to false by showExpandedMenu. showMenu reads it to
     * rebuild whichever menu is attached.
     */
    private boolean isShowingCollapsedMenu;

    /**
     * Rebuilt each time createCollapsedMenuAdapter runs, including every time the collapsed menu
     * is shown.
     */
    private PublisherCollapsedMenuAdapter collapsedMenuAdapter;

    /**
     * Replaced wholesale on each rebuild; its order is mention, photo/video, then file.
     */
    List<PublisherMenuViewmodel> expandedMenuViewModelList;

    /**
     * Always holds exactly one row, which carries the whole option mask.
     */
    List<PublisherCollapsedMenuViewmodel> collapsedMenuViewModelList;

    /**
     * Resolved in onAttach and set to null in onDetach. submitPost and the mention menu action
     * call through it.
     */
    PublisherHost host;
    /**
     * Read from ARG_TEXT by restoreState.
     */
    String startingText;
    /**
     * Read from ARG_RESTORE_STATE_TEXT by restoreState, either from the saved-state Bundle or from
     * the fragment arguments.
     */
    Parcelable storedText; // Saved text view state; takes precedence over startingText.

    /**
     * Required host interface
     */
    public interface PublisherHost extends BasePublisherHost
    {
        /**
         * Called after a post has been submitted.
         */
        void onFeedPostCompleted();

        /**
         * Request that a {@link PublisherFragment} be launched without a target.
         *
         * @param showAttachmentPickerOnLaunch whether the attachment picker is shown on launch
         */
        void showPublisher(boolean showAttachmentPickerOnLaunch);

        /**
         * Request that a {@link PublisherFragment} be launched for the given target.
         *
         * @param targetId ID of the target
         * @param targetName name of the target
         * @param showAttachmentPickerOnLaunch whether the attachment picker is shown on launch
         */
        void showPublisher(@androidx.annotation.NonNull EntityId targetId,
                           @Nullable String targetName,
                           boolean showAttachmentPickerOnLaunch);

        /**
         * Request that a {@link PublisherFragment} be launched to share the given entity.
         *
         * @param targetId ID of the target
         * @param targetName name of the target
         * @param shareTargetId ID of the entity being shared
         */
        void showSharePublisher(@androidx.annotation.NonNull EntityId targetId,
                                @Nullable String targetName,
                                @androidx.annotation.NonNull EntityId shareTargetId);

        /**
         * Request that a {@link PublisherFragment} be launched to edit the given feed item.
         */
        void showEditPublisher(@androidx.annotation.NonNull EntityId feedItemId);
        /**
         * Request the share dialog for the given group.
         */
        void showGroupShareDialog(@androidx.annotation.NonNull EntityId groupId);
    }

    /**
     * Generate a fragment to launch the in-app Publisher for the given target.
     *
     * @param targetId ID of the target
     * @param targetName name of the target
     * @param fileAttachmentMode whether file attachments come from Salesforce Files
     * @param showAttachmentPickerOnLaunch whether the attachment picker is shown on launch
     * @return the new fragment
     */
    public static PublisherFragment newInstance(@Nullable  EntityId targetId,
                                                @Nullable String targetName,
                                                boolean fileAttachmentMode,
                                                boolean showAttachmentPickerOnLaunch)
    {
        // The fragment is configured only through its argument Bundle, which Android keeps when it
        // re-creates the fragment. A null targetId or targetName is stored as a null value under
        // its key.
        PublisherFragment fragment = new PublisherFragment();

        Bundle args = new Bundle();
        args.putParcelable("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetid", targetId);
        args.putString("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetname", targetName);
        args.putBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled", fileAttachmentMode);
        // afterRenderView reads this flag, opens the attachment picker and then resets the flag to
        // false in the same Bundle.
        args.putBoolean(PublisherFragment.ARG_SHOW_ATTACHMENT_PICKER_ON_LAUNCH, showAttachmentPickerOnLaunch);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Stores no target keys, so this publisher has no targetId or targetName.
     */
    public static PublisherFragment newInstance(boolean fileAttachmentMode, boolean showAttachmentPickerOnLaunch)
    {
        PublisherFragment fragment = new PublisherFragment();

        Bundle args = new Bundle();
        args.putBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled", fileAttachmentMode);
        args.putBoolean(PublisherFragment.ARG_SHOW_ATTACHMENT_PICKER_ON_LAUNCH, showAttachmentPickerOnLaunch);

        fragment.setArguments(args);

        return fragment;
    }

    // Creates a publisher prefilled with text and attachments.
    public static PublisherFragment newInstance(@Nullable EntityId targetId,
                                                @Nullable String targetName,
                                                String text,
                                                @Nullable ArrayList<FileAttachment> fileAttachments,
                                                boolean fileAttachmentMode,
                                                boolean showAttachmentPickerOnLaunch)
    {
        // Same as the targeted factory, with initial text and an optional attachment list added.
        PublisherFragment fragment = new PublisherFragment();

        Bundle args = new Bundle();
        args.putParcelable("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetid", targetId);
        args.putString("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetname", targetName);
        args.putBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled", fileAttachmentMode);
        // A null list is stored as a null value; restoring attachments from this key is left to
        // the inherited code.
        args.putParcelableArrayList("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.fileattachments", fileAttachments);
        // Used as the starting text only when no saved text view state takes priority in
        // onCreateView.
        args.putString(PublisherFragment.ARG_TEXT, text);
        args.putBoolean(PublisherFragment.ARG_SHOW_ATTACHMENT_PICKER_ON_LAUNCH, showAttachmentPickerOnLaunch);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Resets the attachment area to empty: recycles the preview bitmap, clears the image view and
     * hides the image container and attachment view. Each step checks for its own null, so this
     * can run before the view exists or before any attachment was shown.
     */
    private void clearImagePreviewAndAttachmentUI()
    {
        if (previewImageView != null)
        {
            if (previewImageView.getDrawable() != null)
            {
                // The cast relies on the drawable having been set through setImageBitmap, which
                // wraps the bitmap in a BitmapDrawable.
                BitmapDrawable bd = (BitmapDrawable) previewImageView.getDrawable();
                // Recycling frees the pixel memory at once. The bitmap must not be drawn again, so
                // the drawable is removed right after.
                bd.getBitmap().recycle();
            }

            previewImageView.setImageDrawable(null);
        }

        if (getView() != null)
        {
            getView().findViewById(FeedResources.Ids.feedsdk_publisher_image_container).setVisibility(View.GONE);
        }

        if (attachmentView != null)
        {
            // Dropping the view model leaves no stale attachment to show if the view is made
            // visible again.
            attachmentView.setViewModel(null);
            attachmentView.setVisibility(View.GONE);
        }
    }

    /**
     * Built lazily and only once. The option ids come from a TypedArray resource, and the
     * "SelectAttachment" tag matches the one handlePublisherMenuAction passes when it shows this
     * adapter.
     */
    private void createFileAttachmentDialogAdapter()
    {
        if (fileAttachmentDialogAdapter == null)
        {
            TypedArray typedArray = getResources().obtainTypedArray(FeedResources.array.feedsdk_attachment_file_options);
            int[] optionIDs = new int[typedArray.length()];

            for (int i = 0; i < typedArray.length(); i++)
            {
                // An entry that is not a resource reference yields 0 here instead of throwing.
                optionIDs[i] = typedArray.getResourceId(i, 0);
            }

            // A TypedArray must be recycled after reading; the ids have already been copied into
            // optionIDs.
            typedArray.recycle();

            fileAttachmentDialogAdapter = new DialogAdapter(
                optionIDs,
                "SelectAttachment",
                feedMgr.getFeedBranding(),
                feedMgr.getDesignResources().getDPTextSize(LayoutTextSize.MEDIUM));
        }
    }

    /**
     * Same pattern as the file adapter, but reads the photo/video options array.
     */
    private void createPhotoAttachmentDialogAdapter()
    {
        if (photoAttachmentDialogAdapter == null)
        {
            TypedArray typedArray =  getResources().obtainTypedArray(FeedResources.array.feedsdk_attachment_photo_video_options);
            int[] optionIDs = new int[typedArray.length()];

            for (int i = 0; i < typedArray.length(); i++)
            {
                optionIDs[i] = typedArray.getResourceId(i, 0);
            }

            typedArray.recycle();

            photoAttachmentDialogAdapter = new DialogAdapter(
                optionIDs,
                "SelectAttachment",
                feedMgr.getFeedBranding(),
                feedMgr.getDesignResources().getDPTextSize(LayoutTextSize.MEDIUM));
        }
    }

    /**
     * Shows either a bitmap preview or, when there is no bitmap, a generic attachment cell built
     * from the file name and MIME type. If both are null nothing changes, and without a root view
     * the call is skipped.
     */
    private void displayAttachmentUI(final Bitmap imageToScale, final FileAttachment attachment)
    {
        View rootView = getView();

        if (rootView == null)
        {
            return;
        }

        if (imageToScale != null)
        {
            // The container is looked up even when previewImageView is null, so it becomes visible
            // either way.
            View imageContainer = rootView.findViewById(FeedResources.Ids.feedsdk_publisher_image_container);

            if (previewImageView != null)
            {
                if (previewImageView.getDrawable() != null)
                {
                    // The previous preview bitmap is recycled before the new one replaces it, so
                    // only one preview bitmap is held at a time.
                    BitmapDrawable bd = (BitmapDrawable) previewImageView.getDrawable();
                    bd.getBitmap().recycle();
                }

                previewImageView.setImageBitmap(imageToScale);
            }

            imageContainer.setVisibility(View.VISIBLE);
        }
        else if (attachment != null)
        {
            // Only the name and MIME type are filled in; the first value selects the thumbnail
            // cell layout used by the attachment view.
            FeedElementContentModel attachmentModel = new FeedElementContentModel(
                "comment_composer_thumbnail",
                "",
                "",
                "",
                "",
                "",
                attachment.getName(),
                "",
                attachment.getMimeType(),
                "",
                false,
                null,
                null);

            // Looked up again on each call and kept in the field, so
            // clearImagePreviewAndAttachmentUI can hide it later.
            attachmentView = (PublisherAttachmentView) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_attachment_view);
            attachmentView.setLayoutCoordinator(layoutCoordinator);
            attachmentView.setListener(this);
            attachmentView.setViewModel(attachmentModel, true);
            attachmentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders an attachment held in local file storage. An empty MIME type aborts, an image type
     * gets a thumbnail built in the background, and any other type shows the generic attachment
     * cell straight away.
     */
    private void displayLocalAttachment(final FileAttachment attachment)
    {
        final String mimeType = attachment.getMimeType();

        if (TextUtils.isEmpty(mimeType))
        {
            logError(TAG, "Unable to render attachment: Mimetype unavailable");

            // The handler is copied to a local first, so the null check and the call use the same
            // reference.
            FileAttachmentHandler fileAttachmentHandler = mFileAttachmentHandler;

            if (fileAttachmentHandler != null)
            {
                // The attachment that cannot be rendered is removed from the handler's list rather
                // than kept without a preview.
                fileAttachmentHandler.clearFileAttachmentList(true);
            }

            return;
        }

        if (GraphicsUtils.isImage(mimeType))
        {
            // fromCallable runs call() on a computation thread because of subscribeOn; observeOn
            // moves the result to the main thread, where the views can be changed.
            Observable.fromCallable(new Callable<Bitmap>()
            {
                @Override
                public Bitmap call()
                {
                    // try-with-resources closes the stream whether the thumbnail succeeds or
                    // fails.
                    try (BufferedInputStream attachmentStream =
                            new BufferedInputStream(feedMgr.getFileStorage().get(attachment.getFileStorageId())))
                    {
                        return GraphicsUtils.makeThumbnailFromInputStream(attachmentStream);
                    }
                    catch (IOException e)
                    {
                        logError(TAG, "Unable to render attachment: generating thumbnail failed");
                    }

                    // In RxJava 2 a null from fromCallable is signalled as an error, so this path
                    // ends in the error consumer below, which shows the attachment without a
                    // thumbnail.
                    return null;
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(FeedSchedulers.mainThread())
            .subscribe(new Consumer<Bitmap>()
            {
                @Override
                public void accept(@Nullable Bitmap thumbnail)
                {
                    // On success the thumbnail becomes the image preview.
                    showAttachmentUIFor(PublisherFragment.this, thumbnail, attachment);
                }
            },
            new Consumer<Throwable>()
            {
                @Override
                public void accept(Throwable throwable)
                {
                    logError(TAG, "Unable to render image attachment: generating thumbnail failed: " + throwable.getMessage());
                    // A failed thumbnail still shows the attachment, as the generic cell.
                    showAttachmentUIFor(PublisherFragment.this, null, attachment);
                }
            });
        }
        else
        {
            // A non-image file needs no decoding, so the generic cell is shown synchronously.
            displayAttachmentUI(null, attachment);
        }
    }

    /**
     * Renders an attachment that has a remote id. observableForRemoteFile may return null, and
     * then nothing is displayed.
     */
    private void displayRemoteAttachment(final FileAttachment attachment)
    {
        Observable<Bitmap> bitmapObservable = observableForRemoteFile(attachment);

        if (bitmapObservable != null)
        {
            bitmapObservable.subscribeOn(Schedulers.computation()).observeOn(FeedSchedulers.mainThread()).subscribe(
                // onNext
                new Consumer<Bitmap>()
                {
                    @Override
                    public void accept(@NonNull Bitmap resource)
                    {
                        // The copy gives the preview its own bitmap. When displayAttachmentUI or
                        // clearImagePreviewAndAttachmentUI later recycles the preview, the loaded
                        // resource is left untouched.
                        final Bitmap mutableBitmap = resource.copy(resource.getConfig(), resource.isMutable());
                        PublisherFragment.showAttachmentUIFor(PublisherFragment.this, mutableBitmap, attachment);
                    }
                },

                // onError
                new Consumer<Throwable>()
                {
                    @Override
                    public void accept(@NonNull Throwable error)
                    {
                        // Continue showing the attachment without a bitmap.
                        PublisherFragment.showAttachmentUIFor(PublisherFragment.this, null, attachment);
                        logWarning(TAG, "Failed to retrieve attachment bitmap");
                        // Logs the stack trace after falling back to the bitmap-free display.
                        LogUtil.printStacktrace("", (short) 4, FeedPlatform.LOGGER, error);
                    }
                }
            );
        }
    }

    /**
     * @return Whether the collapsed menu view is currently showing
     */
    public static boolean isCollapsedMenuShowing(PublisherFragment publisherFragment)
    {
        // Static accessor used by the text view's click listener.
        return publisherFragment.isShowingCollapsedMenu;
    }

    /**
     * Clear the image preview and the attachment view.
     */
    public static void clearImagePreview(PublisherFragment publisherFragment)
    {
        // Static wrapper used by the remove button's click listener.
        publisherFragment.clearImagePreviewAndAttachmentUI();
    }

    /**
     * Show the given bitmap as the attachment preview, or the attachment view when there is no bitmap.
     *
     * @param bitmap preview image, may be null
     * @param attachment attachment to display
     */
    public static void showAttachmentUIFor(PublisherFragment publisherFragment, Bitmap bitmap, FileAttachment attachment)
    {
        // Static entry point used by the RxJava callbacks to reach displayAttachmentUI.
        publisherFragment.displayAttachmentUI(bitmap, attachment);
    }

    /**
     * Generate a fragment to launch the in-app Publisher for editing a post.
     *
     * @param editTargetId ID of the item being edited
     * @param fileAttachmentMode whether file attachments come from Salesforce Files
     * @return the new fragment
     */
    public static PublisherFragment newEditInstance(@androidx.annotation.NonNull EntityId editTargetId,
                                             boolean fileAttachmentMode)
    {
        // Stores only the edit target and the file mode. With editTargetId set, onCreateView shows
        // the edit label and createPublisherController configures the controller for that item.
        PublisherFragment fragment = new PublisherFragment();

        Bundle args = new Bundle();
        args.putParcelable("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.editTargetId", editTargetId);
        args.putBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled", fileAttachmentMode);

        fragment.setArguments(args);

        return fragment;
    }

    private void showMenu()
    {
        // Rebuilds and reattaches whichever menu is showing, so a change to the option mask shows
        // up without changing the menu mode.
        if (isShowingCollapsedMenu)
        {
            showCollapsedMenu(this);
            return;
        }

        showExpandedMenu();
    }

    /**
     * Runs after the base class renders. The order matters: the preview view and visibility are
     * set up first, then the dialog adapters that the menu actions need, then the attachment area,
     * banner, menu and remove button. The coordinator width is applied last.
     */
    @Override
    public void afterRenderView(@Nullable View rootView)
    {
        super.afterRenderView(rootView);
        // Configures the callbacks with the current controller before anything below reads
        // controller state.
        publisherCallbacks.configure(publisherController, false, feedMgr);

        if (rootView != null)
        {
            previewImageView = (ImageView) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_photo);
        }

        // Reapplies a visibility restored from saved state to a controller that may be new.
        if (postVisibility != null)
        {
            publisherController.setVisibility(postVisibility);
        }

        // Created before renderAttachmentView and the menu, so photo or file actions have an
        // adapter to show.
        createPhotoAttachmentDialogAdapter();
        createFileAttachmentDialogAdapter();
        renderAttachmentView();
        configureBannerViewModel(rootView);
        configurePublisherMenu();
        configureRemoveButton(rootView);

        // Show the attachment picker only once
        Bundle arguments = getArguments();
        // The picker opens only when the flag was true. Writing false back into the persistent
        // arguments keeps later renders, or re-creation after rotation, from opening it again.
        if (arguments != null && arguments.getBoolean(ARG_SHOW_ATTACHMENT_PICKER_ON_LAUNCH))
        {
            arguments.putBoolean(ARG_SHOW_ATTACHMENT_PICKER_ON_LAUNCH, false);
            showFeedBottomSheetDialog(attachmentFullDialogAdapter, "SelectAttachment");
        }

        if (rootView != null)
        {
            // The width leaves small spacing on both sides. For example, a 1080 px root with a 12
            // px small spacing gives 1080 - 24 = 1056.
            float maxWidth = rootView.getWidth()
                    - getResources().getDimensionPixelSize(FeedResources.dimen.slds_spacing_small) * 2;
            // Replaces the full-width sizing that configureBannerViewModel applied earlier in this
            // method.
            layoutCoordinator.setMaxWidthAndViewHeight(maxWidth, rootView.getHeight());
            publisherController.relayout(maxWidth);
        }
    }

    /**
     * Show the expanded menu after screen rotation
     *
     */
    @Override
    public void afterRotation()
    {
        // Always rebuilds and shows the expanded menu, so a collapsed menu showing before rotation
        // comes back expanded.
        showExpandedMenu();
    }

    @Override
    public void applyBranding(View rootView, FeedBranding branding)
    {
        // The base branding runs first; the publisher-specific colours below are applied after it.
        super.applyBranding(rootView, branding);

        View appBar = rootView.findViewById(FeedResources.Ids.feedsdk_publisher_appbar);
        appBar.setBackgroundColor(branding.getColor(BrandingColor.BACKGROUND_ALT));

        TextView createLabel = (TextView) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_create_label);
        createLabel.setTextColor(branding.getColor(BrandingColor.DEFAULT));

        Button submitButton = (Button) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_submit);
        submitButton.setTextColor(branding.getColor(BrandingColor.BACKGROUND_ALT));
        submitButton.setBackground(branding.getDrawable(BrandingDrawable.POST_BUTTON));

        View divider = rootView.findViewById(FeedResources.Ids.feedsdk_publisher_divider);
        divider.setBackgroundColor(branding.getColor(BrandingColor.BORDER));

        View publisherComposer = rootView.findViewById(FeedResources.Ids.feedsdk_publisher_composer);
        publisherComposer.setBackgroundColor(branding.getColor(BrandingColor.BACKGROUND_ALT));

        TextView text = (TextView) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_text);
        text.setTextColor(branding.getColor(BrandingColor.DEFAULT));
        text.setHintTextColor(branding.getColor(BrandingColor.DEFAULT));

        ImageView remove = (ImageView) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_photo_remove);
        ShapeDrawable bgShape = new ShapeDrawable(new OvalShape());
        // The remove button sits on an oval whose colour comes from the layout resources rather
        // than from the branding.
        bgShape.getPaint().setColor(layoutCoordinator.getResources().getColor(LayoutColor.BLUELASER));
        remove.setBackground(bgShape);
        remove.setImageDrawable(mFeedDesignResources.getFeedBranding().getIcon(getContext(), BrandingIcon.PUBLISHER_ATTACHMENT_REMOVE));
    }

    public void configureBannerViewModel(View rootView)
    {
        // Without a REST client the banner view is left unconfigured.
        if (feedMgr.getFeedRestClient() == null)
        {
            return;
        }

        PublisherBannerViewmodel bannerViewModel = publisherController.getBannerViewModel();

        PublisherBannerView bannerView = (PublisherBannerView) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_banner_view);
        // Sizes the coordinator to the full root before the banner lays out; afterRenderView later
        // narrows the width for the rest of the layout.
        layoutCoordinator.setMaxWidthAndViewHeight(rootView.getWidth(), rootView.getHeight());
        bannerView.setLayoutCoordinator(layoutCoordinator);
        bannerView.setViewModel(bannerViewModel, true);
        bannerView.setListener(this);
    }

    public void configurePublisherMenu()
    {
        // Attaches a fresh vertical LinearLayoutManager and refreshes the expanded adapter. This
        // needs publisherMenu and publisherMenuAdapter from onCreateView.
        publisherMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        publisherMenuAdapter.notifyDataSetChanged();
    }

    public void configureRemoveButton(View rootView)
    {
        View remove = rootView.findViewById(FeedResources.Ids.feedsdk_publisher_photo_remove);
        // Removing clears the preview, empties the handler's attachment list and then re-evaluates
        // the post button from the text alone.
        remove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clearImagePreview(PublisherFragment.this);

                FileAttachmentHandler fileAttachmentHandler = mFileAttachmentHandler;

                if (fileAttachmentHandler != null)
                {
                    fileAttachmentHandler.clearFileAttachmentList(true);
                }

                // Runs after the attachment is gone, so the button reflects only the text that
                // remains.
                enablePostButton(shouldEnablePostButton(editText));
            }
        });
    }

    public void createCollapsedMenuAdapter(CellClickListener clickListener)
    {
        // The list is rebuilt first, so the new adapter sees the current publisherMenuOptions.
        createCollapsedMenuViewModelList();
        collapsedMenuAdapter = new PublisherCollapsedMenuAdapter(collapsedMenuViewModelList, layoutCoordinator,
            clickListener);
    }

    public void createCollapsedMenuViewModelList()
    {
        collapsedMenuViewModelList = new ArrayList<>();
        // The single collapsed row receives the whole option mask and the collapsed-menu action
        // id, which onAction turns into a switch to the expanded menu.
        PublisherCollapsedMenuViewmodel publisherCollapsedMenuViewmodel = new PublisherCollapsedMenuViewmodel(
            getResources().getString(FeedResources.string.feedsdk_publisher_collapsed_menu_text), 0,
            "publisher_collapsed_menu_action", publisherMenuOptions);
        collapsedMenuViewModelList.add(publisherCollapsedMenuViewmodel);
    }

    public void createExpandedMenuAdapter()
    {
        createExpandedMenuViewModelList();
        // This fragment is the click listener, so row taps come back through onAction as
        // "publisher_menu_action".
        publisherMenuAdapter = new PublisherMenuAdapter(expandedMenuViewModelList, layoutCoordinator, this);
    }

    /**
     * Adds rows in a fixed order, mention then photo/video then file, each gated by its bit. For
     * example, mask 5 (4 | 1) yields photo/video and file, and mask 2 yields only mention.
     */
    public void createExpandedMenuViewModelList()
    {
        expandedMenuViewModelList = new ArrayList<>();

        // Mention option
        if ((publisherMenuOptions & 2) == 2)
        {
            LayoutCellAccessibility layoutCellAccessibility = new LayoutCellAccessibility(
                "publisher.menu.mention",
                "",
                "",
                true,
                false,
                false,
                null,
                false,
                false,
                "");
            // The mention row's enabled state comes from isMentionEnabled. Its action target is
            // the icon layout id, which is the case handlePublisherMenuAction matches for mention.
            PublisherMenuViewmodel publisherMentionMenuViewmodel = new PublisherMenuViewmodel(
                getResources().getString(FeedResources.string.feedsdk_publisher_menu_insert_mention),
                "publisher_mention_circle_icon_layout_id",
                "publisher_mention_circle_icon_layout_id",
                isMentionEnabled,
                layoutCellAccessibility);

            expandedMenuViewModelList.add(publisherMentionMenuViewmodel);
        }

        // Photo/video option
        if ((publisherMenuOptions & 4) == 4)
        {
            LayoutCellAccessibility layoutCellAccessibility = new LayoutCellAccessibility(
                "publisher.menu.photo",
                "",
                "",
                true,
                false,
                false,
                null,
                false,
                false,
                "");

            // The photo/video row is always enabled when present; its action target is
            // "publisher_photo_action".
            PublisherMenuViewmodel publisherPhotoMenuViewmodel = new PublisherMenuViewmodel(
                getResources().getString(FeedResources.string.feedsdk_attach_photo_video),
                "publisher_photo_circle_icon_layout_id",
                "publisher_photo_action",
                true,
                layoutCellAccessibility);

            expandedMenuViewModelList.add(publisherPhotoMenuViewmodel);
        }

        // File option
        if ((publisherMenuOptions & 1) == 1)
        {
            LayoutCellAccessibility layoutCellAccessibility = new LayoutCellAccessibility(
                "publisher.menu.file",
                "",
                "",
                true,
                false,
                false,
                null,
                false,
                false,
                "");

            // The file row is always enabled when present; its action target is
            // "publisher_file_action".
            PublisherMenuViewmodel publisherFileViewModel = new PublisherMenuViewmodel(
                getResources().getString(FeedResources.string.feedsdk_attach_file),
                "publisher_file_circle_icon_layout_id",
                "publisher_file_action",
                true,
                layoutCellAccessibility);

            expandedMenuViewModelList.add(publisherFileViewModel);
        }
    }

    public DialogFragment createPostVisibilityDialog()
    {
        // The "PostVisibilityDialog" tag is the one onDialogClickEvent checks to route clicks to
        // onPostVisibilityDialogItemClick.
        return createBottomSheetFromTypedArray(
                getResources().obtainTypedArray(FeedResources.array.feedsdk_post_visibility_options),
                "PostVisibilityDialog");
    }

    @Override
    public PublisherController createPublisherController()
    {
        // When editing, the edit target is used as the entity and also passed separately as the
        // edit id; otherwise the post goes to targetId.
        PublisherController controller = PublisherController.createPublisherEntityId(
            (editTargetId == null) ? targetId : editTargetId,
            getPublisherBannerData(),
            false,
            feedMgr.getUserContext(),
            publisherCallbacks,
            layoutCoordinator.factory,
            new FeedLayoutLocalizer(getContext()),
            editTargetId,
            null);

        // Size the layout coordinator before the controller is configured.
        layoutCoordinator.setMaxWidthAndViewHeight(getViewWidth(), getViewHeight());
        // If the view does not exist yet, getViewWidth and getViewHeight return the cached sizes,
        // which are 0 until a view has been measured.
        controller.configure();

        if (controller.isEditingSharedPost())
        {
            // Only the mention option is offered when editing a shared post
            publisherMenuOptions = 2;
            // Both adapters are rebuilt so the collapsed row also gets the reduced mask, and
            // showMenu reattaches whichever menu is showing.
            createExpandedMenuAdapter();
            createCollapsedMenuAdapter(this);
            showMenu();
        }

        // Reapply an attachment removal made while editing.
        ArrayList<FeedElementContentModel> editAttachments = controller.getAttachmentsForEditing();
        // Only the first editing attachment is removed; a null or empty list skips this step.
        if (editAttachmentRemoved && editAttachments != null && editAttachments.size() > 0)
        {
            FeedElementContentModel editAttachment = editAttachments.get(0);
            controller.removeAttachmentForEditing(editAttachment.getIdentifier());
        }

        // Reapply a link removal made while editing.
        if (editLinkRemoved)
        {
            controller.removeLink();
        }

        // The controller is returned configured, with any edit-time removals already applied.
        return controller;
    }

    /**
     * Show an empty attachment view while an attachment is being copied
     */
    @Override
    public void displayAttachmentPlaceholder()
    {
        // All fields are blank, so the cell shows a placeholder layout until the copy finishes and
        // renderAttachmentView runs again.
        FeedElementContentModel attachmentModel = new FeedElementContentModel(
                "comment_composer_thumbnail",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                null,
                null
        );

        // Without a root view the placeholder is not shown.
        View rootView = getView();

        if (rootView != null)
        {
            attachmentView = (PublisherAttachmentView) rootView.findViewById(
                    FeedResources.Ids.feedsdk_publisher_attachment_view);
            attachmentView.setLayoutCoordinator(layoutCoordinator);
            attachmentView.setListener(this);
            attachmentView.setViewModel(attachmentModel, true);
            attachmentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void enableMentionButton(boolean isMentionEnabled)
    {
        // The menus are rebuilt only when the requested state differs from isMentionEnabled;
        // repeated calls with the same value do nothing.
        if (this.isMentionEnabled != isMentionEnabled)
        {
            updatePublisherMenuMentionOptions(isMentionEnabled);
            showMenu();
        }
    }

    @Override
    @LayoutRes
    public int getLayoutId()
    {
        // The layout inflated for this publisher.
        return FeedResources.layout.feedsdk_publisher;
    }

    /**
     * Refreshes the cache from the live view when there is one. Otherwise it logs and returns the
     * last value; for example, after a 1920 px view is destroyed this still returns 1920.
     */
    public float getViewHeight()
    {
        View view = getView();

        if (view != null)
        {
            cachedViewHeight = view.getHeight();
        }
        else
        {
            logWarning(TAG, "Request view height but view not set.");
        }

        return cachedViewHeight;
    }

    /**
     * Same caching as getViewHeight, for the width.
     */
    public float getViewWidth()
    {
        View view = getView();

        if (view != null)
        {
            cachedViewWidth = view.getWidth();
        }
        else
        {
            logWarning(TAG, "Request view width but view not set.");
        }

        return cachedViewWidth;
    }

    public boolean handlePublisherMenuAction(String layoutId)
    {
        // The handler is created first because the file branch calls it directly when the file
        // dialog is not used.
        if (mFileAttachmentHandler == null)
        {
            createFileAttachmentHandler();
        }

        // Each option is matched by both its action id and its icon layout id, so a tap on either
        // part of a row is handled.
        switch (layoutId)
        {
            case "publisher_photo_action":
            case "publisher_photo_circle_icon_layout_id":
            {
                showFeedBottomSheetDialog(photoAttachmentDialogAdapter, "SelectAttachment");
                return true;
            }
            case "publisher_file_action":
            case "publisher_file_circle_icon_layout_id":
            {
                // With isSalesforceFileEnabled the user picks a source from the file dialog;
                // otherwise the handler is asked for its file option directly.
                if (isSalesforceFileEnabled)
                {
                    showFeedBottomSheetDialog(fileAttachmentDialogAdapter, "SelectAttachment");
                }
                else
                {
                    mFileAttachmentHandler.onAttachOptionSelected(3);
                }
                return true;
            }
            case "publisher_mention_circle_icon_layout_id":
            {
                // The feature flag chooses between the host's full-screen mention picker and the
                // inline mention list.
                if (FeedPlatform.getBasePlatformInstance().isFeatureEnabled(FeedsdkFeature.FULL_MODAL_AT_MENTION))
                {
                    host.showMentionPicker(targetId);
                }
                else
                {
                    showDefaultAtMentionList();
                }
                return true;
            }
            // Unknown ids fall through to return false, which onAction passes back to its caller.
            default:
        }
        return false;
    }

    /**
     * Create a {@link Bundle} holding the given target, edit target, file settings, attachments and
     * the saved state of the given text view.
     *
     * @param targetId ID being shared.
     * @param targetName Name of the target.
     * @param editTargetId ID being edited.
     * @param isSalesforceEnabled Flag to indicate whether file attachments should be from SalesforceFiles
     * @param fileAttachmentHandler {@link FileAttachmentHandler}
     * @param editText Text entered thus far into PublisherFragment
     * @return {@link Bundle} populated with proper extras.
     */
    public @androidx.annotation.NonNull
    Bundle makeRepopulationBundle(final EntityId targetId,
                                  final String targetName,
                                  final EntityId editTargetId,
                                  final boolean isSalesforceEnabled,
                                  final FileAttachmentHandler fileAttachmentHandler,
                                  final TextView editText)
    {

        // Uses the same argument keys as the factories, plus the text view state, so a fragment
        // created with this Bundle restores the target, edit item, file mode, text and
        // attachments. It reads only its parameters, not the fragment's fields.
        Bundle populatedBundle = new Bundle();
        populatedBundle.putParcelable("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetid", targetId);
        populatedBundle.putString("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetname", targetName);
        populatedBundle.putParcelable("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.editTargetId", editTargetId);
        populatedBundle.putBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled", isSalesforceEnabled);


        // Save text states
        Parcelable textStates = editText.onSaveInstanceState();
        // restoreState puts this into storedText, and onCreateView prefers it over plain starting
        // text.
        populatedBundle.putParcelable(ARG_RESTORE_STATE_TEXT, textStates);

        // Save attached files, if present
        if (fileAttachmentHandler != null)
        {
            // With a null handler the attachment key is left out of the Bundle entirely.
            populatedBundle.putParcelableArrayList("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.fileattachments",
                                                   fileAttachmentHandler.getFileAttachmentPaths());
        }

        return populatedBundle;
    }

    @Override
    public boolean onAction(@androidx.annotation.NonNull LayoutAction cellAction)
    {
        // Handles the menu and visibility actions; any other action id goes to the base class.
        switch (cellAction.getActionId())
        {
            case "publisher_menu_action": // Figure out which menu option was clicked
            {
                // Clearing focus first means the next focus on the text field fires onFocusChange
                // again and brings back the collapsed menu.
                removeFocusFromTextView(editText);
                return handlePublisherMenuAction(cellAction.getTarget());
            }
            case "publisher_collapsed_menu_action": // Show expanded menu on single tap
            {
                removeFocusFromTextView(editText);
                // The keyboard is hidden so the expanded option list has the screen space.
                showExpandedMenu();
                MiscUtils.dismissKeyboard(getView(), getContext());
                publisherMenuAdapter.notifyDataSetChanged();

                return true;
            }
            case "change_visibility_action": // Change post visibility
            {
                // Shown through the activity's fragment manager under the tag that
                // onDialogClickEvent recognises.
                DialogFragment postVisibilityDialog = createPostVisibilityDialog();
                postVisibilityDialog.show(
                        getActivity().getSupportFragmentManager(),
                        "PostVisibilityDialog");
                return true;
            }
            default:
                return super.onAction(cellAction);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        // The host is resolved from the parent fragment or the context before the base attach
        // runs.
        host = getImplementer(PublisherHost.class, getParentFragment(), context);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base class inflates the layout. Everything below needs the root and is skipped if it
        // is null.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView != null)
        {
            publisherMenu = (RecyclerView) rootView.findViewById(FeedResources.Ids.feedsdk_recycler_view);
            // The expanded menu is shown first; focusing the text field switches it to the
            // collapsed one.
            createExpandedMenuAdapter();
            publisherMenu.setAdapter(publisherMenuAdapter);

            setTextViewEvents(editText);
            // Saved text view state, which can include spans, takes priority; plain ARG_TEXT is
            // used only when no saved state exists.
            if (storedText != null)
            {
                editText.onRestoreInstanceState(storedText);
            }
            else if (startingText != null)
            {
                editText.setText(startingText);
            }

            // On tap of the publisher body, focus the edit text and show the keyboard.
            LinearLayout publisherBodyContainer = (LinearLayout) rootView.findViewById(
                    FeedResources.Ids.publisher_body);
            // Tapping anywhere in the body focuses the text field and raises the keyboard, which
            // also triggers the collapsed menu through the focus listener.
            publisherBodyContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    editText.requestFocus();
                    MiscUtils.showKeyboard(editText, getContext());
                }
            });

            AccessibilityUtils accessUtil = new AccessibilityUtils();
            // Only when a spoken-feedback accessibility service is on, a zero-size TextView is
            // added to label the text field for the screen reader without taking up any layout
            // space.
            if (accessUtil.isAccessibilityServiceFeedbackSpokenEnabled(FeedPlatform.getAppContext()))
            {
                TextView accessibilityView = new TextView(getContext());
                accessibilityView.setWidth(0);
                accessibilityView.setHeight(0);
                accessibilityView.setLabelFor(FeedResources.Ids.feedsdk_publisher_text);
                accessibilityView.setText(getString(FeedResources.string.feedsdk_publisher_accessibility_label));
                publisherBodyContainer.addView(accessibilityView);
            }

            // With an edit target the header shows the edit label instead of the create label.
            if (editTargetId != null)
            {
                TextView createLabel = (TextView) rootView.findViewById(FeedResources.Ids.feedsdk_publisher_create_label);
                createLabel.setText(FeedResources.string.feedsdk_action_edit_feed);
            }
        }

        return rootView;
    }
    @Override
    public void onDestroy()
    {
        // The controller is released only when no post submission is running, so a post still
        // being sent keeps its controller.
        if (!isPostSubmitInProgress && publisherController != null)
        {
            this.releaseController();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        // Cleared so nothing calls a host that has gone.
        host = null;
        super.onDetach();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDialogClickEvent(final DialogClickEvent event)
    {
        // Events with an empty or missing tag are ignored. The visibility dialog is handled here,
        // and every other tag goes to the base class.
        if (TextUtils.isEmpty(event.getTag()))
        {
            return;
        }

        if (event.getTag().equals("PostVisibilityDialog"))
        {
            onPostVisibilityDialogItemClick(event.getResID());
            return;
        }

        super.onDialogClickEvent(event);
    }
    @Override
    public void onPause()
    {
        // The keyboard is hidden before the screen leaves the foreground.
        if (editText != null)
        {
            MiscUtils.dismissKeyboard(editText, getContext());
        }

        super.onPause();
    }

    /**
     * Handle click on item in the post visibility dialog.
     *
     * @param itemResId Resource id of the item clicked
     */
    public void onPostVisibilityDialogItemClick(@StringRes int itemResId)
    {
        // The dialog is dismissed first. The "all with access" item maps to ALLUSERS, and any
        // other resource id maps to INTERNALUSERS.
        dismissFeedBottomSheetDialog("PostVisibilityDialog");

        if (FeedResources.string.feedsdk_publisher_visibility_all_with_access == itemResId)
        {
            updatePostVisibility(FeedItemVisibilityEnum.ALLUSERS);
        }
        else
        {
            updatePostVisibility(FeedItemVisibilityEnum.INTERNALUSERS);
        }
    }

    @Override
    public void onPublishComplete()
    {
    }

    @Override
    public void onResume()
    {
        // Tells the feed listener that the publisher screen is showing; both visibility requests
        // are Hidden. This is skipped when there is no manager or listener.
        super.onResume();
        if (feedMgr != null && feedMgr.getFeedListener() != null)
        {
            final ScreenEvent screenEvent = new ScreenEvent(
                ScreenEvent.ScreenEventType.Publisher,
                ScreenEvent.ScreenEventVisibilityRequest.Hidden,
                ScreenEvent.ScreenEventVisibilityRequest.Hidden);

            feedMgr.getFeedListener().onScreenEvent(screenEvent);
        }
    }
    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle savedInstanceState)
    {
        // A null visibility is saved as null, and restoreState then leaves the controller's
        // visibility unchanged.
        savedInstanceState.putSerializable(ARG_POST_VISIBILITY, postVisibility);

        super.onSaveInstanceState(savedInstanceState);
    }

    public void removeFocusFromTextView(TextView textView)
    {
        // Turning focusable off clears any current focus; turning it back on keeps the field
        // tappable and able to take focus again.
        textView.setFocusable(false);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    @Override
    public void renderAttachmentView()
    {
        // While a copy is running, a progress bar and a blank placeholder are shown. Otherwise the
        // area is cleared and only the first attachment is rendered.
        if (isCopyInProgress)
        {
            showProgressBar(true);

            displayAttachmentPlaceholder();
        }
        else
        {
            clearImagePreviewAndAttachmentUI();

            FileAttachmentHandler fileAttachmentHandler = mFileAttachmentHandler;

            if (fileAttachmentHandler != null && !fileAttachmentHandler.getFileAttachmentPaths().isEmpty())
            {
                final FileAttachment attachment = fileAttachmentHandler.getFileAttachmentPaths().get(0);

                // A non-null remote id sends the attachment down the remote path; otherwise it is
                // read from local file storage.
                if (attachment.getSalesforceId() != null)
                {
                    displayRemoteAttachment(attachment);
                }
                else
                {
                    displayLocalAttachment(attachment);
                }
            }
        }
    }

    @Override
    public void restoreState(Bundle args)
    {
        // A saved-state Bundle wins; the fragment arguments are used only when args is null. The
        // three fields are overwritten even with null. For example, arguments from
        // makeRepopulationBundle set storedText and leave startingText null.
        super.restoreState(args);

        if (args != null)
        {
            storedText = args.getParcelable(ARG_RESTORE_STATE_TEXT);
            startingText = args.getString(ARG_TEXT);
            postVisibility = (FeedItemVisibilityEnum) args.getSerializable(ARG_POST_VISIBILITY);
        }
        else
        {
            Bundle bundleArgs = getArguments();

            if (bundleArgs != null)
            {
                storedText = bundleArgs.getParcelable(ARG_RESTORE_STATE_TEXT);
                startingText = bundleArgs.getString(ARG_TEXT);
                postVisibility = (FeedItemVisibilityEnum) bundleArgs.getSerializable(ARG_POST_VISIBILITY);
            }
        }

    }

    @Override
    public void setLayoutModels(ArrayList<LayoutComponentModel> layoutModels)
    {
        // A fragment that is not added has no view to lay out into.
        if (!isAdded())
        {
            // Without an attached view there is nothing to lay out.
            logWarning(TAG, "setLayoutModels called when fragment is not attached to view! returning early!");
            return;
        }

        ViewGroup itemsContainer = ((LinearLayout) getView().findViewById(FeedResources.Ids.feedsdk_publisher_items_container));

        if (itemsContainer != null)
        {
            // Existing rows are removed, then one FlexboxViewGroup is added per model in list
            // order; an empty list leaves the container empty.
            itemsContainer.removeAllViews();

            for (LayoutComponentModel layoutModel : layoutModels)
            {
                FlexboxViewGroup viewGroup = new FlexboxViewGroup(getContext());
                viewGroup.setLayoutCoordinator(layoutCoordinator);
                viewGroup.setLayoutComponentModel(layoutModel, true);
                viewGroup.setListener(this);
                itemsContainer.addView(viewGroup);
            }
        }
    }

    public void setTextViewEvents(MultiAutoCompleteTextView editTextView)
    {
        // Kept as a final local so the anonymous listeners can pass this fragment as the cell
        // click listener.
        final PublisherFragment listener = this;

        editTextView.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
                // Gaining focus shows the collapsed menu; losing focus changes nothing.
                if (hasFocus)
                {
                    showCollapsedMenu(listener);
                }
            }
        });

        editTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A tap on a field that already has focus fires no focus change, so the click
                // listener covers that case unless the collapsed menu is already up.
                if (!isCollapsedMenuShowing(PublisherFragment.this))
                {
                    showCollapsedMenu(listener);
                }
            }
        });
    }

    public void showCollapsedMenu(CellClickListener clickListener)
    {
        // A new collapsed adapter is built each time, so it carries the current option mask.
        createCollapsedMenuAdapter(clickListener);
        publisherMenu.setAdapter(collapsedMenuAdapter);
        isShowingCollapsedMenu = true;
    }

    /**
     * Populate the publisher menu. Disable insert At mention if isMentionEnabled is {@code false}.
     */
    public void showExpandedMenu()
    {
        // A new expanded adapter is built from the current mask and isMentionEnabled before it is
        // attached.
        createExpandedMenuAdapter();
        publisherMenu.setAdapter(publisherMenuAdapter);
        isShowingCollapsedMenu = false;
    }

    private void updatePostVisibility(FeedItemVisibilityEnum postVisibility)
    {
        // Nothing happens when the visibility is unchanged. Otherwise the controller and the saved
        // field are updated, and existing mentions are checked against the new audience.
        if (publisherController.getVisibility() != postVisibility)
        {
            publisherController.setVisibility(postVisibility);
            this.postVisibility = postVisibility;

            if (editTargetId != null)
            {
                // In edit mode a visibility change alone is enough to allow posting.
                enablePostButton(true);
            }

            // Every Annotation span in the text is checked, and only those whose key marks a
            // mention record id are collected.
            Annotation[] spans = editText.getText().getSpans(0, editText.length(), Annotation.class);

            ArrayList<EntityViewModel> mentions = new ArrayList<>();

            for (Annotation annotation : spans)
            {
                if ("com.salesforce.feed.AtMentionRecordIdKey".equals(annotation.getKey()))
                {
                    Editable editable = editText.getText();
                    int start = editable.getSpanStart(annotation);
                    int end = editable.getSpanEnd(annotation);
                    // Mention text with the record ID taken from the annotation
                    String val = editable.subSequence(start, end).toString();
                    EntityViewModel mentionModel = new EntityViewModel(val, "", annotation.getValue(), "", "", null);
                    mentions.add(mentionModel);
                }
            }

            // If at least one mention was found, validate them for the new visibility
            if (!mentions.isEmpty())
            {
                // Validation runs only when at least one mention was found.
                publisherController.validateMentions(mentions);
            }
        }
    }

    /**
     * Update the mention options to the currently available menu
     *
     * @param enableMentionOptions True if enabled, False to disable
     */
    private void updatePublisherMenuMentionOptions(boolean enableMentionOptions)
    {
        // Sets or clears bit 2 without touching the others; for example, disabling mentions turns
        // 7 into 5 and enabling them turns 5 back into 7. Both adapters are rebuilt, and the
        // caller reattaches one through showMenu.
        if (enableMentionOptions)
        {
            publisherMenuOptions |= 2;
        }
        else
        {
            publisherMenuOptions &= ~2;
        }

        createExpandedMenuAdapter();
        createCollapsedMenuAdapter(this);
    }

    @Override
    public void submitPost(final Spannable spannable,
                              final FeedRestClient restClient,
                              String postingTo)
    {
        // Construct a list of attached files
        List<FileAttachment> attachedFiles = mFileAttachmentHandler.getFileAttachmentPaths();
        // False for a null or empty attachment list.
        boolean hasAttachedFiles = attachedFiles != null && !attachedFiles.isEmpty();
        // The text and attachments reach the controller before the base class handles the
        // submission.
        postToController(spannable, attachedFiles);

        // Allow superclass processing.
        super.submitPost(spannable, restClient, postingTo);

        FeedListener feedListener = feedMgr.getFeedListener();
        if (feedListener != null)
        {
            // Store the data needed to repopulate the publisher with the pending post.
            Bundle storedPostData = makeRepopulationBundle(targetId,
                                                           targetName,
                                                           editTargetId,
                                                           isSalesforceFileEnabled,
                                                           mFileAttachmentHandler,
                                                           editText);
            // The pending-post Bundle is stored with the callbacks, so the listener can reopen the
            // publisher with the same content.
            publisherCallbacks.setStoredPostData(storedPostData);
            // The callbacks object's hashCode is the id passed to onPostStarted, together with
            // whether files were attached.
            feedListener.onPostStarted(publisherCallbacks.hashCode(), hasAttachedFiles);
        }

        // Notify the host that the post has been submitted
        host.onFeedPostCompleted();
    }

    @Override
    public void updateBanner(PublisherBannerViewmodel publisherBannerViewmodel)
    {
        // Needs an activity, a root view and the banner view; if any is missing the update is
        // dropped. Only the view model update and relayout are posted to the UI thread.
        final Activity activity = getActivity();

        if (activity != null)
        {
            final PublisherBannerViewmodel banner = publisherBannerViewmodel;
            final View rootView = getView();

            if (rootView != null)
            {
                final PublisherBannerView publisherBannerView = (PublisherBannerView) rootView.findViewById(
                        FeedResources.Ids.feedsdk_publisher_banner_view);

                if (publisherBannerView != null)
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            publisherBannerView.setViewModel(banner);
                            publisherBannerView.requestLayout();
                        }
                    });
                }
            }
        }
    }
}
