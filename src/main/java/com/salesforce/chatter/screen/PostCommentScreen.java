/*
 * Composes a comment on one feed item, showing the item and its existing comments above the
 * composer. Intent extras supply the item, parent and external flag. setView finds or builds the
 * three fragments, and renderView* starts or restores them. A text watcher, added once on the
 * first resume, dims the share button while the post is blank. Sharing ends the activity with
 * RESULT_OK and an intent holding the post body and target id, while cancelling ends it with
 * RESULT_CANCELED and no data.
 */
package com.salesforce.chatter.screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.CommentListFragment;
import com.salesforce.chatter.fragment.CommentListFragmentVisibleOnLoad;
import com.salesforce.chatter.fragment.FeedItemDetailFragment;
import com.salesforce.chatter.fragment.PostFragment;

public class PostCommentScreen extends ChatterScreen implements TextWatcher {
    public static final String FEED_ITEM_ID = "com.salesforce.chatter.screen.PostCommentScreen.FEED_ITEM_ID";
    public static final String PARENT_ID = "com.salesforce.chatter.screen.PostCommentScreen.PARENT_ID";
    public static final String PARENT_NAME = "com.salesforce.chatter.screen.PostCommentScreen.PARENT_NAME";
    public static final String IS_EXTERNAL_PARENT = "com.salesforce.chatter.screen.PostStatusScreen.IS_EXTERNAL_PARENT";

    /**
     * Intent values, read once in onCreate. Without extras they stay null or false.
     */
    private String feedItemId;
    private String parentId;
    private String parentName;
    private boolean isExternalParent;

    protected FeedItemDetailFragment mFeedItemFragment;
    protected CommentListFragment mCommentListFragment;
    /**
     * Makes sure the text watcher is added only once, however often the screen resumes.
     */
    private boolean registered;

    public void onCreate(Bundle savedInstanceState) {
        // If there are no extras, every field keeps its default and the build methods put nulls
        // into fragment arguments.
        Bundle inputExtras = getIntent().getExtras();
        if (inputExtras != null) {
            feedItemId = inputExtras.getString(FEED_ITEM_ID);
            parentId = inputExtras.getString(PARENT_ID);
            parentName = inputExtras.getString(PARENT_NAME);
            isExternalParent = inputExtras.getBoolean(IS_EXTERNAL_PARENT);
        }

        showTitle(R.string.comment_composer_title);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!registered) {
            // Add the callback for after text change so we can enable/disable share button
            mPostFragment.getStatusText().addTextChangedListener(PostCommentScreen.this);
        }
        // Without this flag, each resume would stack another watcher on the same text field.
        registered = true;
    }

    protected void setView() {
        setContentView(R.layout.post_comment_screen);
        PostFragment postFrag = (PostFragment) getSupportFragmentManager().findFragmentById(R.id.post_frag);
        FeedItemDetailFragment feedItemFrag = (FeedItemDetailFragment) getSupportFragmentManager().findFragmentById(R.id.feed_item);
        CommentListFragment commentListFrag = (CommentListFragment) getSupportFragmentManager().findFragmentById(R.id.comment_list);

        mPostFragment = postFrag;
        mFeedItemFragment = feedItemFrag;
        mCommentListFragment = commentListFrag;

        // Fragments added to these containers are restored by the fragment manager when the
        // activity is recreated, for example after rotation, so new ones are built and added only
        // when none of the three was found.
        if (mPostFragment == null && mFeedItemFragment == null && mCommentListFragment == null) {
            mPostFragment = buildPostFragment();
            mFeedItemFragment = buildFeedItemFragment();
            mCommentListFragment = buildCommentListFragment();

            getSupportFragmentManager().beginTransaction()
            .add(R.id.post_frag, mPostFragment)
            .add(R.id.feed_item, mFeedItemFragment)
            .add(R.id.comment_list, mCommentListFragment)
            .commit();
        }

        shareButton = (TextView) findViewById(R.id.comment);
        // Half opacity marks the button as inactive until onTextChanged sees non-blank text. Taps
        // are still delivered, and onShareClicked does its own blank check.
        shareButton.setAlpha(.5f);
    }

    public View getShareButton() {
        return shareButton;
    }

    @Override
    protected void renderViewNormal() {
        if (mFeedItemFragment != null) {
            mFeedItemFragment.startRender();
        }
        if (mCommentListFragment != null) {
            mCommentListFragment.startRender();
        }
    }

    @Override
    protected void renderViewAfterRotation() {
        if (mFeedItemFragment != null) {
            mFeedItemFragment.startRender();
        }
        if (mCommentListFragment != null) {
            mCommentListFragment.restoreListPosition();
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);
        }

    }

    private PostFragment buildPostFragment() {
        PostFragment fragment = new PostFragment();
        Bundle arguments = new Bundle();
        // The subtitle is added only when a parent name was passed, and is formatted from the
        // comment_composer_sub_title string.
        if (parentName != null) {
            arguments.putString("title", getString(R.string.comment_composer_sub_title, parentName));
        }
        arguments.putBoolean("isExternal", isExternalParent);
        fragment.setArguments(arguments);
        return fragment;
    }

    private CommentListFragment buildCommentListFragment() {
        // This variant is used in place of the plain CommentListFragment. Links are turned off for
        // the comments shown in the composer.
        CommentListFragment fragment = new CommentListFragmentVisibleOnLoad();
        Bundle arguments = new Bundle();
        arguments.putString("entityId", feedItemId);
        arguments.putString("parentId", parentId);
        arguments.putBoolean("enableLinks", false);
        fragment.setArguments(arguments);
        return fragment;
    }

    private FeedItemDetailFragment buildFeedItemFragment() {
        FeedItemDetailFragment fragment = new FeedItemDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("entityId", feedItemId);
        // The item is rendered in the TABLET_DETAIL_COMPOSER context, passed by enum name.
        arguments.putString("itemContext", FeedItemRowTypes.ItemContext.TABLET_DETAIL_COMPOSER.name());
        fragment.setArguments(arguments);
        return fragment;
    }

    public void onCancelClick(View v) {
        onCancelClicked();
    }

    public void onCommentClick(View v) {
        onShareClicked();
    }

    @Override
    public void onSyncNow(View v) {
        // Syncing here only refreshes the comment list. The feed item fragment is left as it is.
        if (mCommentListFragment != null) {
            mCommentListFragment.refresh();
        }
    }

    public void onShareClicked() {
        // The blank check uses the post data, and the display text is read only once it passes.
        // For example, "   " trims to length 0, so nothing happens and the screen stays open.
        String bodyData = mPostFragment.getPostData();
        if (bodyData.trim().length() > 0) {     // No empty posts!
            String bodyDisplay = mPostFragment.getDisplayText();
            Intent i = new Intent();
            i.putExtra("BodyDisplay", bodyDisplay);
            i.putExtra("BodyData", bodyData);
            i.putExtra("TargetId", feedItemId);
            // The caller receives BodyDisplay, BodyData and TargetId, the last being the id of the
            // feed item being commented on.
            finish(RESULT_OK, i);
        }
    }

    public void onCancelClicked() {
        finish(RESULT_CANCELED, null);
    }


    protected void finish(int rc, Intent data) {
        // The result is set before finish so it is delivered to the calling activity.
        setResult(rc, data);
        finish();
    }

    public ListView getCommentListView() {
        return mCommentListFragment.getListView();
    }

    /**
     * Assigned in setView and read by onTextChanged. The post fragment below is assigned there
     * too, and used by onResume, onShareClicked and onTextChanged.
     */
    private TextView shareButton;
    protected PostFragment mPostFragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check reads the fragment's post data, not the CharSequence passed in. A single space
        // gives alpha 0.5, and "hi" gives 1.0.
        if (mPostFragment.getPostData().trim().length() > 0) {
            shareButton.setAlpha(1.0f);
        } else {
            shareButton.setAlpha(.5f);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
