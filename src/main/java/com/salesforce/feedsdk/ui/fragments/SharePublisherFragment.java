/*
 * Keeps the id of the post being shared in the fragment arguments and passes it to the publisher
 * controller factory. newInstance stores the target id, the target name and that id.
 * createPublisherController reads the id back, and makeRepopulationBundle copies it so a rebuilt
 * publisher still has it. The view relabels the title and never disables the post button.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.PublisherController;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.ui.layout.FeedLayoutLocalizer;

/**
 * Publisher fragment used to share an existing post.
 */
public class SharePublisherFragment extends PublisherFragment {
    public static final String ARG_SHARE_POST_ID = "com.salesforce.feedsdk.ui.fragments.SharePublisherFragment.sharePostId";

    // Required empty constructor to get the Fragment framework to instantiate this
    public SharePublisherFragment() {
        super();
        // Set in the no-argument constructor, so it also applies when the framework recreates the
        // fragment.
        publisherMenuOptions = 2;
    }

    public static SharePublisherFragment newInstance(@NonNull EntityId targetId,
                                                     @Nullable String targetName,
                                                     @NonNull EntityId sharePostId) {
        SharePublisherFragment fragment = new SharePublisherFragment();
        Bundle args = new Bundle();
        // The target id and name use these literal keys, while the share post id goes under
        // ARG_SHARE_POST_ID, the key later read by createPublisherController and
        // makeRepopulationBundle.
        args.putParcelable("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetid", targetId);
        args.putString("com.salesforce.feedsdk.ui.fragments.BasePublisherFragment.targetname", targetName);
        args.putParcelable(ARG_SHARE_POST_ID, sharePostId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PublisherController createPublisherController() {
        // The edit target wins when present; editTargetId is also passed on separately below.
        EntityId targetId = this.editTargetId == null ? this.targetId : editTargetId;
        EntityId sharePostId = getArguments().getParcelable(ARG_SHARE_POST_ID);
        PublisherController controller =
                PublisherController.createPublisherEntityId(targetId,
                        getPublisherBannerData(), false,
                        feedMgr.getUserContext(), publisherCallbacks, layoutCoordinator.factory,
                        new FeedLayoutLocalizer(getContext()), editTargetId, sharePostId);
        // The controller is configured before it is returned to the caller.
        controller.configure();
        return controller;
    }

    @NonNull
    @Override
    public Bundle makeRepopulationBundle(EntityId targetId, String targetName,
                                            EntityId layoutItemId,
                                            boolean isPromptAttachment,
                                            FileAttachmentHandler fileAttachmentHandler,
                                            TextView textView) {
        Bundle returnVal = super.makeRepopulationBundle(targetId, targetName, layoutItemId, isPromptAttachment, fileAttachmentHandler, textView);
        // Without this copy, the repopulated bundle would carry only the base fields and lose the
        // shared post.
        returnVal.putParcelable(ARG_SHARE_POST_ID, getArguments().getParcelable(ARG_SHARE_POST_ID));
        return returnVal;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass may return no view; the title is changed only when a view exists.
        if (view != null) {
            TextView title = view.findViewById(R.id.feedsdk_publisher_create_label);
            title.setText(R.string.feedsdk_publisher_title_sharepost);
        }
        return view;
    }

    @Override
    public boolean shouldEnablePostButton(@NonNull EditText titleView) {
        // Always true, whatever the title view holds, so sharing never requires any text.
        return true;
    }
}
