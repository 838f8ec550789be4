package com.salesforce.feedsdk.ui.fragments;

import helpers.StringUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.text2.SfId;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.ErrorDomain;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.FeedType;
import com.salesforce.feedsdk.FeedsdkFeature;
import com.salesforce.feedsdk.SortOrder;
import com.salesforce.feedsdk.events.RecordTypeUpdateEvent;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.datasource.FeedListController;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.feedsdk.util.PublisherRepopulator;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutAction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Container fragment for one feed - FeedList, FeedPublisher, Detail
 *
 */
public class FeedFragment extends BaseFragment implements CellClickListener, PublisherFragment.PublisherHost,
        CommentPublisherFragment.CommentPublisherHost, EntityPickerFragment.EntitySelectionListener,
        FeedContainer {
    public static final String TAG = FeedFragment.class.getSimpleName();
    private static final String TAG_FEED_LIST = "FeedFragment.FeedList";
    private static final String TAG_FEED_PUBLISHER = "FeedFragment.FeedPublisher";
    private static final String TAG_FEED_DETAIL = "FeedFragment.FeedDetail";
    private static final String TAG_LIKERS_LIST = "FeedFragment.LikersList";
    private static final String TAG_ENTITY_PICKER = "FeedFragment.EntityPickerFragment";
    private static final String TAG_IMAGE_PREVIEW = "FeedFragment.ImagePreview";
    private static final int REQUEST_CODE_GROUP_PICKER = 1;
    private static final int REQUEST_CODE_MENTION_PICKER = 2;
    private static final String ARG_SHAREPOSTID = "com.salesforce.feedsdk.ui.fragments.FeedFragment.sharepostid";

    /**
     * Valid options to put into {@link #ARG_SCREEN_TYPE}
     *
     */
    @IntDef ({ScreenType.FEED_LIST, ScreenType.PUBLISHER, ScreenType.DETAIL})
    @Retention (RetentionPolicy.SOURCE)
    public @interface ScreenType {
        int FEED_LIST      = 0;
        int PUBLISHER      = 1;
        int DETAIL         = 2;
    }

    public static final String ARG_ALL_ARGUMENTS_BUNDLE  = "com.salesforce.feedsdk.ui.fragments.FeedFragment.allArgs";
    public static final String ARG_FEED_TYPE             = "com.salesforce.feedsdk.ui.fragments.FeedFragment.Type";
    public static final String ARG_FEED_SORT_ORDER       = "com.salesforce.feedsdk.ui.fragments.FeedFragment.SortOrder";
    public static final String ARG_FEED_PAGE_SIZE        = "com.salesforce.feedsdk.ui.fragments.FeedFragment.PageSize";
    public static final String ARG_ENTITY_ID             = "com.salesforce.feedsdk.ui.fragments.FeedFragment.entityId";
    public static final String ARG_ENTITY_NAME           = "com.salesforce.feedsdk.ui.fragments.FeedFragment.entityName";
    public static final String ARG_SCREEN_TYPE           = "com.salesforce.feedsdk.ui.fragments.FeedFragment.screentype";
    /**
     * Object interested in catching the back press of this fragment. If no implementer, feedFragment will pop its own
     * backstack if not empty
     *
     */
    public interface BackButtonListener {
        void onBackPressed();
    }

    protected FeedListFragment<FeedListController> feedListFrag;
    private EntityId sharePostId = null;
    private EntityId displayedEntityId;
    private String displayedEntityName;

    /**
     * Default feed container
     * @return the new feed container
     */
    public static FeedFragment newInstance() {
        return newInstance(FeedType.WHAT_I_FOLLOW);
    }
    /**
     * Create a feed consumers can use to access app resources from inside a container - will show through to parent container
     * @param feedType the feed type
     * @return the new feed container
     */
    public static FeedFragment newInstance(@NonNull FeedType feedType) {
        FeedFragment frag = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEED_TYPE, feedType);
        args.putSerializable(ARG_FEED_SORT_ORDER, FeedListFragment.DEFAULT_SORT_ORDER);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Create a feed consumers can use to access app resources from inside a container - will show through to parent container
     * @param feedType the feed type
     * @param sortOrder sort order
     * @param entityId filter objects on this entity
     * @param entityName name of entity (user id, user full name, record name)- only used to pre-populate the toolbar the first time it's loaded
     * @return the new feed container
     */
    public static FeedFragment newInstance(@NonNull FeedType feedType, @NonNull SortOrder sortOrder,
                                           @Nullable EntityId entityId, @Nullable String entityName) {
        FeedFragment frag = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEED_TYPE, feedType);
        args.putSerializable(ARG_FEED_SORT_ORDER, sortOrder);
        args.putParcelable(ARG_ENTITY_ID, entityId);
        args.putString(ARG_ENTITY_NAME, entityName);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Create a FeedFragment containing a publisher fragment consumers can use to access app resources
     * from inside a container - Filter to be applied when it is loaded.
     *
     * @param entityId for publisher on record/group
     * @param entityName associated with record or group
     * @param text text to populate in the publisher
     * @param attachment file to populate in publisher
     * @param isSalesforceFileEnabled enable salesforce files
     * @param showAttachmentPickerOnLaunch - if true, file picker will be shown instead of keyboard when UI is loaded
     * @return the new feed container
     */
    @UiThread
    public static FeedFragment newPublisherInstance(@NonNull EntityId entityId, @NonNull String entityName, @Nullable String text,
                                                    @Nullable FileAttachment attachment,
                                                    boolean isSalesforceFileEnabled,
                                                    boolean showAttachmentPickerOnLaunch){
        FeedFragment frag = new FeedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SCREEN_TYPE, ScreenType.PUBLISHER);
        args.putParcelable(ARG_ENTITY_ID, entityId);
        args.putString(ARG_ENTITY_NAME, entityName);
        args.putString("com.salesforce.feedsdk.ui.fragments.PublisherFragment.text", text);
        args.putBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled", isSalesforceFileEnabled);
        args.putBoolean("com.salesforce.feedsdk.ui.fragments.PublisherFragment.showAttachmentPickerOnLaunch", showAttachmentPickerOnLaunch);
        if (attachment != null) {
            ArrayList<FileAttachment> fileAttachments = new ArrayList<>();
            fileAttachments.add(attachment);
            args.putParcelableArrayList("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.fileattachments", fileAttachments);
        }
        frag.setArguments(args);
        return frag;
    }

    /**
     * Create a feed fragment with detail view
     * @param entityId record id of the feed item
     * @return the new feed container
     */
    public static FeedFragment newDetailInstance(@NonNull EntityId entityId) {
        FeedFragment frag = new FeedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SCREEN_TYPE, ScreenType.DETAIL);
        args.putParcelable(ARG_ENTITY_ID, entityId);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Recreate a feed fragment from a bundle. This is used to restore a publisher being edited. The previous args are
     * stored inside our own args.
     *
     * @param args all previous args used to create the Feed Fragment
     * @return the new feed container
     */
    @UiThread
    public static FeedFragment newPublisherInstance(Bundle args) {
        FeedFragment frag = new FeedFragment();
        Bundle myArgs = new Bundle();
        myArgs.putInt(ARG_SCREEN_TYPE, ScreenType.PUBLISHER);
        myArgs.putParcelable(ARG_ALL_ARGUMENTS_BUNDLE, args);
        frag.setArguments(myArgs);
        return frag;
    }

    /**
     * Show the publisher for the feed on display. If the feed is for a specific record or group, create the post for
     * that record or group. Else create a Chatter Post.
     * @param showAttachmentPickerOnLaunch - if true, file picker will be shown instead of keyboard when UI is loaded
     */
    @Override
    @UiThread
    public void showPublisher(boolean showAttachmentPickerOnLaunch) {
        PublisherFragment pubFrag;
        // The target entity comes from the latest record type event if one arrived, otherwise from
        // the current feed list; with no feed list a plain post with no target entity is created.
        if (feedListFrag != null) {
            EntityId entityId = displayedEntityId;
            String entityName = displayedEntityName;
            if (entityId == null) {
                entityId = EntityId.newInstance(feedListFrag.getEntityId());
            }
            if (entityName == null) {
                entityName = feedListFrag.getEntityName();
            }
            pubFrag = PublisherFragment.newInstance(entityId, entityName,
                    feedMgr.isSalesforceFileEnabled(), showAttachmentPickerOnLaunch);
        } else {
            pubFrag = PublisherFragment.newInstance(feedMgr.isSalesforceFileEnabled(), showAttachmentPickerOnLaunch);
        }
        addFragmentToBackStackWithSlideAnimation(pubFrag, TAG_FEED_PUBLISHER);
    }

    /**
     * Show the publisher for the record or group defined in entityId. If entityname is provided, it does not need to
     * be looked up from the server.
     * @param entityId record id to share to
     * @param entityName name of the record
     * @param showAttachmentPickerOnLaunch - if true, file picker will be shown instead of keyboard when UI is loaded
     */
    @Override
    @UiThread
    public void showPublisher(@NonNull EntityId entityId, @Nullable String entityName, boolean showAttachmentPickerOnLaunch) {
        PublisherFragment pubFrag = PublisherFragment.newInstance(entityId, entityName,
                feedMgr.isSalesforceFileEnabled(), showAttachmentPickerOnLaunch);
        addFragmentToBackStackWithSlideAnimation(pubFrag, TAG_FEED_PUBLISHER);
    }

    @UiThread
    public static FeedFragment newInstance(@NonNull FeedListKey key, @Nullable String entityName) {
        FeedFragment frag = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEED_TYPE, key.getFeedType());
        args.putSerializable(ARG_FEED_SORT_ORDER, key.getSortOrder());
        args.putInt(ARG_FEED_PAGE_SIZE, key.getPageSize());
        // The record id of the key is wrapped in an EntityId even when the key has no record.
        args.putParcelable(ARG_ENTITY_ID, new EntityId(key.getRecordId()));
        args.putString(ARG_ENTITY_NAME, entityName);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Replaces the content of the container without adding to the back stack, so back cannot
     * return to an empty container.
     */
    private void addFragment(Fragment fragment, String tag) {
        FragmentManager fragMgr = getChildFragmentManager();
        a_2 trans = StringUtils.c(fragMgr, fragMgr);
        trans.h = 4097; // open transition
        trans.j(fragment, FeedResources.Ids.feedsdk_frag, tag);
        trans.o(true);
    }

    /**
     * Like addFragmentToBackStack, but with slide-in and slide-out animations for entering and
     * popping.
     */
    private void addFragmentToBackStackWithSlideAnimation(Fragment fragment, String tag) {
        FragmentManager fragMgr = getChildFragmentManager();
        a_2 trans = StringUtils.c(fragMgr, fragMgr);
        trans.l(FeedResources.anim.feedsdk_slide_in, FeedResources.anim.feedsdk_hold,
                FeedResources.anim.feedsdk_hold, FeedResources.anim.feedsdk_slide_out);
        trans.j(fragment, FeedResources.Ids.feedsdk_frag, tag);
        trans.b(null); // push it onto the backstack
        trans.o(true);
    }

    @SuppressWarnings ("SameParameterValue")
    public void addFragmentToBackStack(Fragment frag, String tag) {
        logInfo(TAG, "Adding new fragment to backstack " + tag);
        FragmentManager fragMgr = getChildFragmentManager();
        a_2 trans = new a_2(fragMgr);
        trans.h = 4097; // open transition
        trans.j(frag, FeedResources.Ids.feedsdk_frag, tag);
        trans.b(null); // push it onto the backstack
        trans.o(true);
    }

    @Override
    public void applyBranding(View view, FeedBranding branding) {
        super.applyBranding(view, branding);
        view.setBackgroundColor(branding.getColor(BrandingColor.BACKGROUND));
    }

    @Override
    public void renderView(@Nullable View view) {

    }

    @Override
    public FeedManager getFeedManager() {
        return feedContainer.getFeedManager();
    }

    /**
     * Reads only the share post id; the other state is rebuilt from the fragment arguments.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Restores the pending share target so a group picked after recreation still shares the
        // right post.
        sharePostId = (EntityId) getParcelableFromBundle(ARG_SHAREPOSTID, savedInstanceState);
    }

    @Override
    public boolean onAction(@NonNull LayoutAction action) {
        logInfo(TAG, "onAction called for " + action.getActionId());
        FeedListener feedListener = feedMgr.getFeedListener();
        switch (action.getActionId()) {
            case "record_link_action":
            case "action_view_original_post": {
                String targetRecordId = action.getTarget();
                // Is the target a feed item? Then show its detail.
                if (SfId.hasIdPrefix(targetRecordId, "0D5")) {
                    // The listener is asked twice, first with an EntityId and then with the raw id
                    // string; either returning true stops the default navigation.
                    if (feedListener != null && (feedListener.onFeedItemClicked(new EntityId(targetRecordId, false))
                            || feedListener.onFeedItemClicked(targetRecordId))) {
                        return true;
                    }
                    addFragmentToBackStack(FeedDetailFragment.newInstance(EntityId.newInstance(targetRecordId), false)
                            , TAG_FEED_DETAIL);
                // target is a entity. Could be record, user, group, campaign or a lot of other things.
                // We resort to asking the feedListener
                } else {
                    if (feedListener != null && feedListener.onRecordClicked(targetRecordId)) {
                        return true;
                    }
                    // If not clicked by the external listener, We will assume the target is a record and show the feed
                    // for the record, passing the actor name if there is one.
                    HashMap<String, String> actionParams = action.getActionParameters();
                    // Stays empty when no actorName parameter exists, so the record feed opens
                    // without a pre-filled name.
                    String entityName = "";
                    if (actionParams != null && actionParams.size() > 0 && actionParams.containsKey("actorName")) {
                        entityName = actionParams.get("actorName");
                    }
                    // feedListFrag is replaced so reloadFeedList and showPublisher act on the
                    // newly shown record feed.
                    feedListFrag = prepareFeedListFragment(FeedType.RECORD_FEED, FeedListFragment.DEFAULT_SORT_ORDER, targetRecordId, entityName, 0);
                    addFragmentToBackStack(feedListFrag, TAG_FEED_LIST);
                }
                return true;
            }
            case "comment_feed_element_action":
                addFragmentToBackStack(FeedDetailFragment.newInstance(EntityId.newInstance(action.getTarget()), true)
                        , TAG_FEED_DETAIL);
                return true;
            case "action_view_file":
                // When the listener does not handle the file, a preview is built from the
                // rendition path on the instance URL, or from the action target.
                if (feedListener != null && feedListener.onFileClicked((String) action.getActionParameters().get("fileId"))) {
                    return true;
                }
                String filePreviewUrl = null;
                boolean containsRendition = false;
                if (action.getActionParameters().containsKey("renditionUrl")) {
                    // The rendition parameter is a path, so it is appended to the REST client
                    // instance URL; for example an instance URL plus "/rendition/x" gives the full
                    // preview address.
                    filePreviewUrl = feedMgr.getFeedRestClient().getInstanceUrl() + (String) action.getActionParameters().get("renditionUrl");
                    containsRendition = true;
                } else if (action.getTarget() != null) {
                    filePreviewUrl = action.getTarget();
                }
                if (filePreviewUrl != null) {
                    addFragmentToBackStack(ImagePreviewFragment.newInstance(filePreviewUrl, containsRendition), TAG_IMAGE_PREVIEW);
                    return true;
                } else {
                    logError(TAG, "Action View File could not be processed. Neither renditionUrl nor action target was found.");
                    return false;
                }
            case "action_view_likers":
                if (feedListener != null && feedListener.onLikersClicked(action.getTarget())) {
                    return true;
                }
                addFragmentToBackStack(LikersListFragment.newInstance(action.getTarget()), TAG_LIKERS_LIST);
                return true;
            case "ghost_post_overlay":
                if (FeedPlatform.getBasePlatformInstance().isFeatureEnabled(FeedsdkFeature.GHOST_POST_DETAIL)) {
                    String ghostPostId = action.getTarget();
                    if (feedListener != null && feedListener.onFeedItemClicked(new EntityId(ghostPostId, true))) {
                        return true;
                    }
                    addFragmentToBackStack(FeedDetailFragment.newInstance(new EntityId(ghostPostId, true), false)
                            , TAG_FEED_DETAIL);
                }
                // With the ghost post feature off this still returns true, so the action counts as
                // handled while nothing is shown.
                return true;
            case "link_action":
                // Sanitize the link before handing it to the listener or to an activity.
                Uri sanitizedLink = sanitizeLink((String)action.getActionParameters().get("linkUrl"));
                if (feedListener != null && feedListener.onLinkClicked(sanitizedLink)) {
                    return true;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, sanitizedLink);
                Context context = getContext();
                if (context != null) {
                    try {
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException ex) {
                        if (feedListener != null) {
                            // No installed activity can open the link; the listener is told
                            // through an error and the method falls through to return false.
                            feedListener.onError(new com.salesforce.feedsdk.Error(getString(FeedResources.string.feedsdk_error_activity_not_found),
                                    getString(FeedResources.string.feedsdk_error_activity_not_found), -1, ErrorDomain.UNKNOWNDOMAIN));
                        }
                    }
                }
                // Also reached when the fragment is not attached to a context.
                return false;
            case "hashtag_action":
                if (FeedPlatform.getBasePlatformInstance().isFeatureEnabled(FeedsdkFeature.HASHTAGS)) {
                    //Target will have the matched hashtag pattern such as #videos
                    String hashtag = (String)action.getActionParameters().get("hashtag_value");
                    if (!TextUtils.isEmpty(hashtag)) {
                        if (feedListener != null && feedListener.onHashtagClicked(hashtag)) {
                            return true;
                        }
                        // Hashtag searches always use last-modified order, whatever order the
                        // current feed has.
                        feedListFrag = FeedListFragment.newHashtagSearchInstance(SortOrder.LAST_MODIFIED, hashtag);
                        addFragmentToBackStack(feedListFrag, TAG_FEED_LIST);
                        return true;
                    }
                }
                // Returns false when the feature is off or the hashtag value is empty.
                return false;
            default:
                return false;
        }
    }

    public Uri sanitizeLink(String url) {
        Uri rawUri = Uri.parse(url);
        String scheme = rawUri.getScheme();

        // Looks like a http or https scheme. Let's sanitize.
        if ("https".equalsIgnoreCase(scheme)|| "http".equalsIgnoreCase(scheme)) {
            // authority value is copied to the URI builder as it is.
            String authority = rawUri.getEncodedAuthority();
            String path = rawUri.getEncodedPath();
            String query = rawUri.getEncodedQuery();
            String fragment = rawUri.getEncodedFragment();
            // Components are passed in their encoded form, so their escaping is carried over as
            // parsed.
            Uri.Builder sanitizedUriBuilder = new Uri.Builder();
            // scheme value might contain characters in a case-insensitive fashion. normalize to lower-case.
            sanitizedUriBuilder
                    .scheme(scheme.toLowerCase(Locale.ROOT))
                    .encodedAuthority(authority)
                    .encodedPath(path)
                    .encodedQuery(query)
                    .encodedFragment(fragment);
            return sanitizedUriBuilder.build();
        }

        return Uri.parse(url);
    }

    @Override
    public void onEntitySelected(int requestCode, EntityViewModel selectedEntity) {
        // The selection is acted on only while a picker is attached and the pop that removes it
        // succeeds; otherwise it is logged and dropped.
        if (getChildFragmentManager().findFragmentByTag(TAG_ENTITY_PICKER) != null) {
            if (getChildFragmentManager().popBackStackImmediate()) {
                switch (requestCode) {
                    case REQUEST_CODE_GROUP_PICKER:
                        logInfo(TAG, "Group selected to share post");
                        // sharePostId is set when the group picker is opened and cleared after
                        // use, so a stale selection cannot start a second share.
                        if (sharePostId != null) {
                            showSharePublisher(EntityId.newInstance(selectedEntity.getIdentifier()), selectedEntity.getName(), sharePostId);
                            sharePostId = null;
                        }
                        break;
                    case REQUEST_CODE_MENTION_PICKER:
                        PublisherFragment publisherFragment;
                        // A publisher on the stack takes the mention; otherwise the mention is
                        // sent to the detail fragment's comment publisher.
                        publisherFragment = (PublisherFragment) getChildFragmentManager().findFragmentByTag(TAG_FEED_PUBLISHER);
                        if (publisherFragment != null) {
                            logInfo(TAG, "Entity selected for main publisher");
                            publisherFragment.mentionSelected(selectedEntity);
                        } else {
                            logInfo(TAG, "Entity selected for comment publisher");
                            // This cast assumes a detail fragment is attached whenever a mention
                            // arrives without a publisher.
                            FeedDetailFragment feedDetailFragment = (FeedDetailFragment) getChildFragmentManager().findFragmentByTag(TAG_FEED_DETAIL);
                            feedDetailFragment.onMentionSelected(selectedEntity);
                        }
                        break;
                }
            } else {
                logError(TAG, "Entity selected but unable to popbackstack for requestcode " + requestCode);
            }
        }
    }

    @Override
    public void onFeedPostCompleted() {
        // Closes the publisher by popping it, or removes this whole container when the publisher
        // is its root.
        removeTopChild(FeedResources.Ids.feedsdk_frag, TAG_FEED_PUBLISHER);
    }

    @Override
    public void showEditPublisher(@NonNull EntityId feedItemId) {
        addFragmentToBackStack(PublisherFragment.newEditInstance(feedItemId, feedMgr.isSalesforceFileEnabled()), TAG_FEED_PUBLISHER);
    }

    @Override
    public void showMentionPicker(EntityId entityId) {
        addFragmentToBackStack(MentionPickerFragment.newInstance(REQUEST_CODE_MENTION_PICKER, entityId),
                TAG_ENTITY_PICKER);
    }

    @Override
    public void showGroupShareDialog(@NonNull EntityId feedItemId) {
        // Kept until a group is picked in onEntitySelected, where it is consumed.
        sharePostId = feedItemId;
        addFragmentToBackStack(GroupPickerFragment.newInstance(REQUEST_CODE_GROUP_PICKER,
                EntityId.newInstance(feedMgr.getUserContext().accountInfo().getUserId())),
                TAG_ENTITY_PICKER);
    }

    @Override
    public void showSharePublisher(@NonNull EntityId entityId, @Nullable String entityName, @NonNull EntityId feedItemId) {
        addFragmentToBackStack(SharePublisherFragment.newInstance(entityId, entityName, feedItemId), TAG_FEED_PUBLISHER);
    }

    @Override
    public boolean onCellClicked(@NonNull ArrayList<String> target, @Nullable String cellName) {
        // The listener sees a cell click only for whole-item clicks, those with no cell name.
        if (feedMgr.getFeedListener() != null && cellName == null &&
                (feedMgr.getFeedListener().onFeedItemClicked(new EntityId(target.get(0), false)) ||
                 feedMgr.getFeedListener().onFeedItemClicked(target.get(0))))
        {
            return true;
        }

        if (cellName == null) {
            String postId = target.get(0);
            // A non-feed-item id opens a ghost post detail only when that feature is on, yet the
            // click is reported as handled either way.
            if (SfId.hasIdPrefix(postId, "0D5")) {
                addFragmentToBackStack(FeedDetailFragment.newInstance(EntityId.newInstance(postId), false), TAG_FEED_DETAIL);
            } else if (FeedPlatform.getBasePlatformInstance().isFeatureEnabled(FeedsdkFeature.GHOST_POST_DETAIL)) {
                addFragmentToBackStack(FeedDetailFragment.newInstance(new EntityId(postId, true), false), TAG_FEED_DETAIL);
            }
            return true;
        }

        // Clicks on named cells are left to the caller.
        return false;
    }

    @Override
    public boolean onCellLongClicked(@NonNull String target) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EntityId recordId = null;
        FeedType feedType = FeedType.WHAT_I_FOLLOW;
        SortOrder sortOrder = FeedListFragment.DEFAULT_SORT_ORDER;
        int pageSize = 0;
        int screenType = ScreenType.FEED_LIST;
        String entityName = null;
        String defaultText = null;
        Bundle allOldArgs = null;
        Bundle args = getArguments();
        if (args != null) {
            // if all args is set, this supercedes all other args
            feedType = (FeedType) args.getSerializable(ARG_FEED_TYPE);
            sortOrder = (SortOrder) args.getSerializable(ARG_FEED_SORT_ORDER);
            recordId = args.getParcelable(ARG_ENTITY_ID);
            entityName = args.getString(ARG_ENTITY_NAME);
            pageSize = args.getInt(ARG_FEED_PAGE_SIZE);
            screenType = args.getInt(ARG_SCREEN_TYPE, ScreenType.FEED_LIST);
            defaultText = args.getString("com.salesforce.feedsdk.ui.fragments.PublisherFragment.text");
            allOldArgs = args.getBundle(ARG_ALL_ARGUMENTS_BUNDLE);
        }
        View root = inflater.inflate(FeedResources.layout.feedsdk_feed_container, container, false);

        switch (screenType) {
            case ScreenType.PUBLISHER:
                logInfo(TAG, "Feed Fragment created as publisher");
                // A saved argument bundle rebuilds the edited publisher and wins over the
                // individual publisher arguments.
                if (allOldArgs != null) {
                    addFragment(PublisherRepopulator.makePublisher(allOldArgs), TAG_FEED_PUBLISHER);
                } else if (recordId == null) {
                    logError(TAG, "Publisher shown directly with null entity id. User sent to self post");
                    addFragment(PublisherFragment.newInstance(args.getBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled"),
                            args.getBoolean("com.salesforce.feedsdk.ui.fragments.PublisherFragment.showAttachmentPickerOnLaunch")),
                        TAG_FEED_PUBLISHER);
                    // Set to false so the attachment picker is not shown again when this fragment is recreated
                    args.putBoolean("com.salesforce.feedsdk.ui.fragments.PublisherFragment.showAttachmentPickerOnLaunch", false);
                } else {
                    addFragment(PublisherFragment.newInstance(recordId, entityName, defaultText,
                            args.getParcelableArrayList("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.fileattachments"),
                            args.getBoolean("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.isSalesforceFileEnabled"),
                            args.getBoolean("com.salesforce.feedsdk.ui.fragments.PublisherFragment.showAttachmentPickerOnLaunch")),
                        TAG_FEED_PUBLISHER);
                    // Set to false so the attachment picker is not shown again when this fragment is recreated
                    args.putBoolean("com.salesforce.feedsdk.ui.fragments.PublisherFragment.showAttachmentPickerOnLaunch", false);
                }
                break;
            case ScreenType.DETAIL:
                logInfo(TAG, "Feed Fragment created as detail");
                if (recordId != null) {
                    addFragment(FeedDetailFragment.newInstance(recordId, false), TAG_FEED_DETAIL);
                } else {
                    logError(TAG, "Feed Detail shown directly with null entity id. User will see empty screen");
                }
                break;
            case ScreenType.FEED_LIST:
            default:
                logInfo(TAG, "Feed Fragment created as feed list");
                // reuse an already attached feed list if there is one
                feedListFrag = (FeedListFragment) getChildFragmentManager().findFragmentByTag(TAG_FEED_LIST);
                if (feedListFrag == null) {
                    if (recordId == null) {
                        feedListFrag = prepareFeedListFragment(feedType, sortOrder, null, null, pageSize);
                    } else if (feedType != null) {
                        feedListFrag = prepareFeedListFragment(feedType, sortOrder, recordId.getIdentifier(),
                                entityName, pageSize);
                    } else {
                        feedListFrag = prepareFeedListFragment(FeedType.RECORD_FEED, sortOrder, recordId.getIdentifier(),
                                entityName, pageSize);
                    }
                    // A restored child such as a publisher or detail may already occupy the
                    // container; the new feed list is then only kept in feedListFrag and not
                    // shown.
                    if (getChildFragmentManager().findFragmentById(FeedResources.Ids.feedsdk_frag) == null) {
                        addFragment(feedListFrag, TAG_FEED_LIST);
                    } // else already has a fragment, don't display a feed list fragment
                }
        }
        return root;
    }

    public boolean onBackPressed() {
        if (isAdded()) {
            Fragment attachedChild = getChildFragmentManager().findFragmentByTag(TAG_FEED_PUBLISHER);
            if (attachedChild == null) {
                attachedChild = getChildFragmentManager().findFragmentByTag(TAG_FEED_DETAIL);
            }
            // we assume these will return BaseFragment instances
            if (attachedChild != null) {
                if (((BaseFragment) attachedChild).onBackButtonPress()) {
                    logInfo(TAG, "back click consumed by " + attachedChild.toString());
                    return true;
                }
                logInfo(TAG, "back pressed for " + attachedChild.toString());
            }
            // Publisher and detail children get first refusal on the back press; only when neither
            // consumes it is the child back stack popped.
            try {
                getChildFragmentManager().popBackStack();
            } catch (IllegalStateException ex) {
                logInfo(TAG, ex.getMessage());
            } // popping the backstack can throw if the state is already saved
            // The return value reports whether any entries remain on the child back stack after
            // the pop attempt, so false tells the caller this container has nothing left to go
            // back to.
            return getChildFragmentManager().getBackStackEntryCount() > 0;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Persisted alongside restoreState so a share in progress survives a configuration change.
        savedInstanceState.putParcelable(ARG_SHAREPOSTID, sharePostId);
    }

    @SuppressWarnings ("unused")
    @Subscribe (threadMode = ThreadMode.POSTING)
    public void onRecordTypeUpdateEvent(RecordTypeUpdateEvent event) {
        // The displayed entity is updated only for a non-null event, while the feed list reference
        // is refreshed for every event.
        if (event != null) {
            displayedEntityId = event.recordId;
            displayedEntityName = event.recordName;
        }

        // pick up the currently attached feed list
        feedListFrag = (FeedListFragment) getChildFragmentManager().findFragmentByTag(TAG_FEED_LIST);
    }

    @Override
    public void onAttach(Context context) {
        // The result is unused here; the call runs before super.onAttach.
        getImplementer(BackButtonListener.class, getParentFragment(), context);
        super.onAttach(context);
        // Registered while attached and unregistered in onDetach so no event reaches a detached
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Prepare a FeedListFragment using the same logic as newInstance
     * @param feedType the feed type
     * @param sortOrder sort order
     * @param recordId optional - filter objects on this record id
     */
    public FeedListFragment prepareFeedListFragment(@NonNull FeedType feedType, @Nullable SortOrder sortOrder, @Nullable String recordId, @Nullable String entityName, int pageSize) {
        // A null sort order falls back to the default, so callers may pass one straight from the
        // arguments.
        if (sortOrder == null) {
            sortOrder = FeedListFragment.DEFAULT_SORT_ORDER;
        }
        FeedListKey key = new FeedListKey(feedType, sortOrder, recordId, pageSize);
        return FeedListFragment.newInstance(key, entityName);
    }

    public void reloadFeedList() {
        if (feedListFrag != null) {
            feedListFrag.reloadFeed();
        }
    }

    /**
     * Pops this container's own back stack first; only an empty stack asks the outer container to
     * remove this fragment.
     */
    @Override
    public void removeTopChild(int containerViewId, String tag) {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            // The pop is skipped while not attached, and nothing is removed in that case.
            if (isAdded()) {
                logInfo(TAG, "popping backstack");
                getChildFragmentManager().popBackStack();
            }
        } else {
            logInfo(TAG, "removeTopChild called- consumer should remove us");
            feedContainer.removeTopChild(getId(), getTag());
        }
    }
}
