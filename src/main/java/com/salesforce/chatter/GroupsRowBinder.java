/*
 * Binds group rows from a cursor into list views: the group name (orange when the group can have
 * guests, with a lock icon when private), the member count, a member badge and a join/leave
 * button. Row taps open group details. Button taps run a JoinLeaveTask, which reports back through
 * onButtonActionComplete. onNewView must run before onClick, because it caches the join labels
 * that onClick compares against the button text. The group id is stored as a tag on each row view
 * so that click handling can recover it.
 */
package com.salesforce.chatter;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatter.fragment.ListItemClickHandler;
import com.salesforce.chatter.screen.IChatterScreen;
import com.salesforce.ui.JoinLeaveTask;
import com.salesforce.util.TextUtil;

public class GroupsRowBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {

    /**
     * Set once per binder; the badge is shown only when this is true and the cursor says the user
     * is a member.
     */
    private final boolean bindMemberBadge;
    private ListItemClickHandler listItemClickHandler;
    private IChatterScreen screen;
    /**
     * Cached in onNewView on first use and compared with the button text in onClick to tell a join
     * from a leave.
     */
    private String joinText;
    private Activity activity;
    private String requestToJoinText;

    public GroupsRowBinder(boolean bindMemberBadge, ListItemClickHandler listItemClickHandler,
            Activity activity, IChatterScreen screen) {
        this.bindMemberBadge = bindMemberBadge;
        this.activity = activity;
        this.listItemClickHandler = listItemClickHandler;
        this.screen = screen;
    }

    /* (non-Javadoc)
     * @see com.salesforce.chatter.BaseRowBinder#onNewView(android.content.Context, android.view.View, com.salesforce.chatter.RowType, android.support.v4.app.Fragment)
     */
    @Override
    public void onNewView(Context context, View view, RowType type, Fragment fragment) {
        // Loads both labels together the first time, so later views reuse the same strings.
        if ( joinText == null ) {
            joinText = context.getString( R.string.join );
            requestToJoinText = context.getString( R.string.request_to_join );
        }
        view.setOnClickListener(this);
    }

    /**
     * Formats the "countMembers" column with the group_member_count plurals resource, so the
     * quantity selects the plural form.
     */
    private String getMemberCount(Context context, Cursor c, RowType rowType) {
        final int mc = super.getInt("countMembers", c, rowType);
        return context.getResources().getQuantityString(R.plurals.group_member_count, mc, mc );
     }

    /* (non-Javadoc)
     * @see com.salesforce.chatter.BaseRowBinder#bindViewRow(android.content.Context, android.view.View, android.database.Cursor, com.salesforce.chatter.RowType)
     */
    @Override
    public void bindViewRow(Context context, View view, Cursor c, RowType rowType) {
        boolean canHaveGuests = super.getBoolean( context, "canHaveGuests", c, rowType );
        boolean isPrivate = super.getBoolean(context, "isPrivate", c, rowType);
        ImageView imageView = bindImage(context, view, R.id.group_photo, "groupImageUriString", c, rowType, true);
        imageView.setOnClickListener(this);
        // The banner is optional in the layout. INVISIBLE rather than GONE keeps its space, so row
        // layout does not shift between guest and non-guest groups.
        ImageView externalBanner = (ImageView) view.findViewById(R.id.external_banner);
        if (externalBanner != null) {
            externalBanner.setVisibility(canHaveGuests ? View.VISIBLE : View.INVISIBLE);
        }
        String groupName = super.getString(context, "name", c, rowType );
        TextView groupNameMemberCount = (TextView) view.findViewById(R.id.group_name_member_count);
        SpannableStringBuilder styledGroupName;

        //Layout with a combined name and member count view
        if (groupNameMemberCount != null) {
            // Used when the layout has a single view for name and count. The other branch below
            // serves layouts with separate views.
            bindNameAndMemberCount(groupNameMemberCount, groupName, getMemberCount(context, c, rowType), isPrivate, canHaveGuests, context);
        }
        //Layout with separate name and member count views
        else {
            //Mark the text orange if the group can have guests
            styledGroupName = ExternalTextStyleHelper.styleText(groupName, 0, groupName.length(), canHaveGuests);

            // Appends two spaces and puts the lock image span over the last one, leaving the first
            // as a gap. For "Dev" the text becomes "Dev  " and the icon covers index 4.
            if (isPrivate) {
                styledGroupName.append("  ");
                ImageSpan is = new ImageSpan(context, R.drawable.private_ico, ImageSpan.ALIGN_BASELINE);
                styledGroupName.setSpan(is, styledGroupName.length() - 1, 
                        styledGroupName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            TextView nameHolder = (TextView) view.findViewById(R.id.group_name);
            nameHolder.setText(styledGroupName);

            // In this branch the member count goes into its own view without spans.
            super.setText(view, R.id.group_member_count,                     
                    getMemberCount(context, c, rowType));
        }

        View group_follow_badge = view.findViewById(R.id.group_follow_badge);
        // Unlike the other flags, membership is read as a string and compared against "true".
        boolean isMember = super.getString(context, "isMember", c, rowType).equals("true");
        boolean isOwner = super.getBoolean(context, "isOwner", c, rowType);
        boolean requested = super.getBoolean(context, "hasRequestPending", c, rowType);
        if ( group_follow_badge != null ) {
        	// bindMemberBadge is applied only when the badge view exists in this layout.
        	bindVisible(view, R.id.group_follow_badge, bindMemberBadge && isMember);
        }
        // The button is optional. The tag written below is keyed by the button's own id, so it
        // cannot clash with the row's entity id tag.
        Button joinLeaveButton = (Button)view.findViewById(R.id.group_join_leave);
        String id = super.getString(context, "id", c, rowType );
        if (joinLeaveButton != null) {
            joinLeaveButton.setVisibility(View.VISIBLE);
            joinLeaveButton.setEnabled(true);
            joinLeaveButton.setOnClickListener(this);
            // kept for onButtonActionComplete, whose isPrivate is false after leaving a group
            joinLeaveButton.setTag(R.id.group_join_leave, isPrivate);
            // keep display state of button during rebind to prevent the double click problem
            if (!listItemClickHandler.isClickActionPending(id)) {
                // Cases are checked in order: owner, member, external user, private with a pending
                // request, then anyone else. The first match wins, so an owner who is also a
                // member shows the owner label.
                if ( isOwner ) {
                    // tablets use a different button style
                    if (ChatterApp.isTablet())
                        joinLeaveButton.setBackgroundResource(R.drawable.unfollow_button_states);
                    joinLeaveButton.setText( R.string.group_owner );
                    joinLeaveButton.setEnabled(false);
                } else if ( isMember ) {
                    joinLeaveButton.setBackgroundResource(R.drawable.unfollow_button_states);
                    joinLeaveButton.setText( R.string.member );
                } else if (AppComponentHolder.component().orgSettingsProvider().isExternalUser()) {
                    joinLeaveButton.setVisibility(View.INVISIBLE);
                }
                else if  ( isPrivate && requested ) {
                    // tablets use a different button style
                    if (ChatterApp.isTablet())
                        joinLeaveButton.setBackgroundResource(R.drawable.unfollow_button_states);
                    joinLeaveButton.setText( R.string.requested );
                    joinLeaveButton.setEnabled(false);
                } else { // not owner and not a member and request not pending
                    // The fallback covers non-members with no pending request on a private group.
                    // These labels match the cached joinText and requestToJoinText, which onClick
                    // uses to treat the click as a join.
                    joinLeaveButton.setBackgroundResource(R.drawable.follow_button_states);
                    if ( isPrivate )  {
                        joinLeaveButton.setText( R.string.request_to_join );
                    } else {
                        joinLeaveButton.setText( R.string.join );
                    }
                }
            }
        }
        
       // Stored on the row view for onClick, which reads it back with the same tag key.
       view.setTag( R.id.view_tag_entity_id, id );
    }
    
    /**
     * Builds a two-line "name\ncount" text for the combined view. The name is shortened to fit,
     * and each line gets its own text appearance span.
     */
    private void bindNameAndMemberCount(TextView textView, String groupName, String memberCountText,
    		boolean isPrivate, boolean canHaveGuests, Context context) {

    	// Applies the primary title style before measuring, so measureText uses that style's paint
    	// rather than whatever appearance the view last had.
    	textView.setTextAppearance( context, R.style.Text_GridTitlePrimary );
        float widthName = textView.getPaint().measureText( groupName );
        // The name is compared against the layout params width, not the measured view width.
        int widthTextView = textView.getLayoutParams().width;

        SpannableStringBuilder styledNameAndMemberCount;
        // Private groups go through getNameWithLockIcon, which also applies the guest colouring
        // and leaves room for the icon. Non-private names get only the two appearance spans.
        if (isPrivate)  {
            styledNameAndMemberCount = getNameWithLockIcon(context, groupName, memberCountText, textView, canHaveGuests);
        } else { // no private icon
            if ( widthName > widthTextView ) {
                groupName = TextUtil.splitAndEllipsize( textView, groupName );
            }
            // The newline sits at groupName.length(), so styleNameAndMemberCount starts the
            // secondary style just after it.
            String nameAndGroupStr = groupName + "\n" + memberCountText;
            styledNameAndMemberCount = new SpannableStringBuilder(nameAndGroupStr);
            styleNameAndMemberCount( context, styledNameAndMemberCount, groupName );
        }
        // remove any themes from textView's text appearance etc. to allow design to bind styles.
        textView.setTextAppearance( context, android.R.style.TextAppearance_Widget_TextView );
        textView.setText(styledNameAndMemberCount);

    }
    
    /**
     * Builds "name  \ncount" with the name shortened by the icon's intrinsic width when it does
     * not fit. The name is coloured when canHaveGuests is true, and the lock image goes on the
     * second of the two spaces.
     */
    private SpannableStringBuilder getNameWithLockIcon(Context context, String oldName, String memberCount, TextView textView, boolean canHaveGuests) {
        ImageSpan imageSpan;
        int widthTextView = textView.getLayoutParams().width;
        float widthName = textView.getPaint().measureText( oldName );
        imageSpan = new ImageSpan(context, R.drawable.private_ico, ImageSpan.ALIGN_BASELINE);
        String newName;
        if ( widthName > widthTextView ) {
            newName = TextUtil.splitAndEllipsize( textView, oldName, widthTextView - imageSpan.getDrawable().getIntrinsicWidth());
        } else {
            newName = oldName;
        }
        // For newName "Dev" and count "5 members", the text is "Dev  \n5 members". Orange and
        // primary style cover indices 0 to 3, the secondary style runs from index 4 to the end,
        // and the icon occupies index 4.
        String spanString = newName + "  " + "\n" + memberCount;
        SpannableStringBuilder styledNameAndMemberCount = ExternalTextStyleHelper.styleText(spanString, 0, newName.length(), canHaveGuests);
        styleNameAndMemberCount( context, styledNameAndMemberCount, newName );
        styledNameAndMemberCount.setSpan(imageSpan, newName.length() + 1, 
                newName.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return styledNameAndMemberCount;
    }

    /**
     * Expects the name at the start of the builder followed by one separator character. The
     * primary style covers the name, and the secondary style covers everything after the
     * separator.
     */
    private void styleNameAndMemberCount(Context context,
            SpannableStringBuilder styledNameAndMemberCount, String newName) {
        styledNameAndMemberCount.setSpan(new TextAppearanceSpan(context, R.style.Text_GridTitlePrimary), 0, newName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledNameAndMemberCount.setSpan(new TextAppearanceSpan(context, R.style.Text_GridTitleSecondary), newName.length() + 1, styledNameAndMemberCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // For a button click the view is the button, and for a row tap it is the row. Both read
        // the group id through the entity id tag that bindViewRow set on the row.
        final String gid = getTag( v, R.id.view_tag_entity_id, 3 );
        if ( v.getId() == R.id.group_join_leave ) {
            listItemClickHandler.onButtonClicked( gid );
            final Button b = (Button) v;
            // The join flag must be computed from the button text before showProgress clears that
            // text. It is true when the label reads join or request to join, and false for any
            // other label, such as member.
            JoinLeaveTask t = new JoinLeaveTask( screen.getMochaClient(), gid, (b.getText().equals(joinText ) || b.getText().equals( requestToJoinText)),
                    R.string.group_failed_join_leave, activity, b, this ) {
                @Override
                protected void postClickAction( boolean success ) {
                    super.postClickAction( success );
                }
                 
            };
            // Hides the label and disables clicks while the task runs. onButtonActionComplete
            // undoes this.
            showProgress( b );
            t.execute( (Void[]) null );
        } else { // row tapped
            activity.startActivity( Intents.getGroupDetailIntent(activity, gid ) );
        }
    }
    
    /**
     * Looks up the progress view as a sibling through the button's parent, so the row layout must
     * contain join_leave_progress next to the button.
     */
    private void showProgress( Button joinLeave ) {
        joinLeave.setClickable( false );
        View join_leave_progress = ((View) joinLeave.getParent()).findViewById( R.id.join_leave_progress );
        join_leave_progress.setVisibility( View.VISIBLE );
        joinLeave.setText( "" );

    }

    /**
     * Restores clickability, hides the progress view and sets the button from the task's result. A
     * member result shows member, and a pending request shows requested with the button disabled.
     */
    @Override
    public void onButtonActionComplete(Button joinLeave, boolean isMember,
            boolean isPrivate, boolean pendingRequest ) {
        joinLeave.setClickable( true );
        View join_leave_progress = ((View) joinLeave.getParent()).findViewById( R.id.join_leave_progress );
        join_leave_progress.setVisibility( View.GONE );
        if ( isMember ) {
            joinLeave.setText( R.string.member );
            joinLeave.setBackgroundResource(R.drawable.unfollow_button_states);
        } else if ( pendingRequest ) {
            joinLeave.setText( R.string.requested );
            if (ChatterApp.isTablet())
            	joinLeave.setBackgroundResource(R.drawable.unfollow_button_states);
            joinLeave.setEnabled(false);
        } else {
            // Uses the privacy flag tagged on the button at bind time, not the isPrivate argument,
            // to choose between request to join and join.
            joinLeave.setText( Boolean.TRUE.equals(joinLeave.getTag(R.id.group_join_leave)) ? R.string.request_to_join : R.string.join );
            joinLeave.setBackgroundResource(R.drawable.follow_button_states);
        }
      
    }
}
