/*
 * Binds person rows from a cursor into list views: the photo, the external-user banner, the name
 * (alone or with the title in one view), and either a follow badge or a follow/unfollow button.
 * bindViewRow fills each row and stores the user id and name as view tags, which onClick reads
 * back to report a row click or to start a FollowUnfollowTask on the button. The follow label is
 * cached on the first onNewView and later compared with the button text to choose between follow
 * and unfollow. While the task runs the button shows a progress view, and onButtonActionComplete
 * puts it back with the final follow state.
 */
package com.salesforce.chatter;

import app.component.AppComponentHolder;
import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatter.fragment.ListItemClickHandler;
import com.salesforce.chatter.screen.IChatterScreen;
import com.salesforce.ui.FollowUnfollowTask;
import com.salesforce.util.TextUtil;

/**
 * Shared RowBinder implementation for person rows.
 *
 */
public class BasePersonRowBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {
    /**
     * When true, rows whose layout has a follow badge show it only for people the viewer is
     * following.
     */
    private final boolean bindMemberBadge;
    private ListItemClickHandler listItemClickHandler;
    private IChatterScreen screen;
    /**
     * Loaded once, on the first new view; onClick treats a button showing this exact text as a
     * request to follow, and any other text as a request to unfollow.
     */
    private String followText;

    /**
     * Constructor
     * @param bindMemberBadge whether to bind the member badge
     * @param listItemClickHandler listener that receives click events on on non-button rows
     * @param screen fragment or activity housing the view
     */
    public BasePersonRowBinder(boolean bindMemberBadge, ListItemClickHandler listItemClickHandler,
                               IChatterScreen screen) {
        super();
        this.bindMemberBadge = bindMemberBadge;
        this.listItemClickHandler = listItemClickHandler;
        this.screen = screen;
    }

    @Override
    public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
        // Row clicks and follow-button clicks both come to onClick, which tells them apart by view
        // id.
        view.setOnClickListener(this);
        if (followText == null) {
            followText = ctx.getString(R.string.person_follow);
        }
    }

    @Override
    public void onClick(View v) {
        String userId = getTag(v, null, 3);

        if (v.getId() == R.id.follow_unfollow_button) {
            listItemClickHandler.onButtonClicked(userId);
            Button followButton = (Button) v;
            FollowUnfollowTask task = new FollowUnfollowTask(this.screen.getMochaClient(), userId,
                    ((Button) v).getText().equals(followText), followButton, this);
            // The button is made unclickable and blanked before the task runs, so it cannot start
            // a second action while one is pending.
            showProgress((Button) v);
            task.execute((Void[])null);
        } else {
            listItemClickHandler.onListItemClicked(userId, String.valueOf(v.getTag(R.id.person_name)));
        }
    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        String userId = getString(ctx, "id", cursor, rowType);
        boolean isFollowing = getBoolean(ctx, "isFollowing", cursor, rowType);
        boolean isExternalUser = getBoolean(ctx, "isExternalUser", cursor, rowType);
        boolean isViewingSelf = ChatterApp.APP.isSelf(userId);

        ImageView photo = bindImage(ctx, view, R.id.person_photo, "personImageUriString", cursor, rowType, true);
        final ImageView externalBanner = (ImageView) view.findViewById(R.id.external_banner);
        if (externalBanner != null) {
            // INVISIBLE rather than GONE keeps the banner's space in the row layout.
            externalBanner.setVisibility(isExternalUser ? View.VISIBLE : View.INVISIBLE);
        }
        final Button followUnfollowButton = (Button) view.findViewById(R.id.follow_unfollow_button);
        View personFollowBadge = view.findViewById(R.id.person_follow_badge);

        additionalPhotoImageViewBinding(ctx, photo);

        TextView nameTitleTextView = (TextView)view.findViewById(R.id.person_name_title);
        // Layouts with a combined name/title view get the two-line styled text; other layouts set
        // the name and title in separate views.
        if (nameTitleTextView != null) {
            String name = getString(ctx, "name", cursor, rowType);
            String title = getString(ctx, "title", cursor, rowType);
            bindNameAndTitle(nameTitleTextView, ctx, name, title, isExternalUser);
        } else {
            TextView nameTextView = (TextView) view.findViewById(R.id.person_name);
            String name = getString(ctx, "name", cursor, rowType);
            SpannableStringBuilder styledName = ExternalTextStyleHelper.styleText(name, 0, name.length(), isExternalUser);
            nameTextView.setText(styledName);
            bindText(ctx, view, R.id.person_title, "title", cursor, rowType);
        }


        // A badge view takes precedence, so the follow button is only handled in layouts that have
        // no badge.
        if (personFollowBadge != null) {
            bindVisible(view, R.id.person_follow_badge,
                    bindMemberBadge && isFollowing);
        } else if (followUnfollowButton != null) {
            // The button shows only when the row is not the viewer, the viewer is not external per
            // org settings, and the person is not external.
            if (!isViewingSelf && !AppComponentHolder.component().orgSettingsProvider().isExternalUser() && !isExternalUser) {
                followUnfollowButton.setVisibility(View.VISIBLE);
                followUnfollowButton.setOnClickListener(this);
                // While an action for this user is still pending, a rebind leaves the button alone
                // so its progress state is not overwritten.
                if (!listItemClickHandler.isClickActionPending(userId)) {
                    setFollowUnfollowButtonState(followUnfollowButton, isFollowing);
                }
            } else {
                followUnfollowButton.setVisibility(View.INVISIBLE);
            }
        }

        // onClick reads these two tags back to report which person was clicked.
        view.setTag(userId);
        view.setTag(R.id.person_name, getString(ctx, "name", cursor, rowType));
    }

    private void bindNameAndTitle(TextView nameTitleTextView, Context ctx, String name, String title, boolean isExternalUser) {
        String finalString;
        SpannableStringBuilder styledNameAndTitle;

        /**
         * Apply the primary text appearance so the name is measured correctly
         * before deciding how to split name and title.
         */
        nameTitleTextView.setTextAppearance(ctx, R.style.Text_GridTitlePrimary);

        float widthName = nameTitleTextView.getPaint().measureText(name);
        int widthTextView = nameTitleTextView.getLayoutParams().width;
        String subtitle;
        // The name is measured in the primary style and compared with the layout-params width. For
        // example, a 300px name in a 250px view takes the first branch. A negative MATCH_PARENT or
        // WRAP_CONTENT width sends any name with a positive width down that branch too.
        if (widthName > widthTextView) {
            name = TextUtil.splitAndEllipsize(nameTitleTextView, name);
            subtitle = TextUtil.limitToAndEllipsizeIfNeeded(title, nameTitleTextView);
        } else {
            subtitle = TextUtil.splitAndEllipsize(nameTitleTextView, title);
        }

        finalString = name + "\n" + subtitle;
        // The spans cover the name and then everything after the newline. For example, "Ann" and
        // "CEO" give "Ann\nCEO": primary style on 0–3 and secondary style on 4–7, so the newline
        // at 3 is left out.
        styledNameAndTitle = ExternalTextStyleHelper.styleText(finalString, 0, name.length(), isExternalUser);
        styledNameAndTitle.setSpan(new TextAppearanceSpan(ctx, R.style.Text_GridTitlePrimary), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledNameAndTitle.setSpan(new TextAppearanceSpan(ctx, R.style.Text_GridTitleSecondary), name.length()+1, finalString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        /**
         * Remove the TextAppearance found in the layout definition for the nameTitleTextView
         * in order for the coloring in the SpannableStringBuilder to have an affect.
         */
        nameTitleTextView.setTextAppearance(ctx, android.R.style.TextAppearance_Widget_TextView);
        nameTitleTextView.setText(styledNameAndTitle);
    }

    /**
     * Intended to be overridden by sub-classes as a means
     *  for additional binding to the photo ImageView
     * e.g. you may want to set the size/style of the avatar
     *     image within a given context
     */
    protected void additionalPhotoImageViewBinding(final Context ctx, final ImageView imageView) {
        // do nothing, but allow overrides
    }

    private void showProgress(Button v) {
        v.setClickable(false);
        v.setText("");
        // The progress view is looked up in the button's parent, so every layout using this button
        // must put follow_unfollow_progress beside it.
        View followUnfollowProgress =  ((View) v.getParent()).findViewById(R.id.follow_unfollow_progress);
        followUnfollowProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onButtonActionComplete(Button button, boolean isFollowing) {
        // Re-enables the button, hides the progress view and sets the label from the final state;
        // that label is what the next onClick compares with followText.
        button.setClickable(true);
        ((View) button.getParent()).findViewById(R.id.follow_unfollow_progress).setVisibility(View.GONE);
        setFollowUnfollowButtonState(button, isFollowing);
    }

    /**
     * The unfollowed state uses the same person_follow string that is cached in followText, which
     * keeps the comparison in onClick correct.
     */
    private void setFollowUnfollowButtonState(Button button, boolean isFollowing) {
        if (isFollowing) {
            button.setBackgroundResource(R.drawable.unfollow_button_states);
            button.setText(R.string.person_following);
        } else {
            button.setBackgroundResource(R.drawable.follow_button_states);
            button.setText(R.string.person_follow);
        }
    }
}
