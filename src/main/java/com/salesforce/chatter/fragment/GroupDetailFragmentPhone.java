/*
 * Shows a group's detail row on phones and runs its join/leave button. The instance initializer
 * builds a RowType with the detail columns and GroupBinder. When a row is bound, readFromCursor
 * copies those columns into this fragment's fields, then bindName and bindJoinLeaveButton draw
 * from them. A click goes to onJoinLeaveClick, which shows progress and starts a
 * GroupDetailJoinLeaveTask. On success the task stores the new membership in isMemberOverride,
 * which isMember() prefers over the cursor value. The fields are shared by the fragment and its
 * inner binder, so the cursor must be read before anything uses them.
 */
package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.salesforce.chatter.BaseRowBinder;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ExternalTextStyleHelper;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.Uris;
import com.salesforce.mocha.MochaClient;
import com.salesforce.ui.JoinLeaveTask;

public class GroupDetailFragmentPhone extends BaseDetailFragment {

	/**
	 * Filled by readFromCursor; the tablet subclass passes it when opening the members screen.
	 */
	protected String groupId;

	protected String groupName;

	/**
	 * Chooses the "request to join" label over "join", and decides whether the name gets a
	 * padlock.
	 */
	protected boolean isPrivate;

    protected String ownerName;

	/**
	 * Membership as read from the cursor; GroupBinder.isMember() uses it only while
	 * isMemberOverride is null.
	 */
	protected boolean isMember;

	/**
	 * Owners get the owner label with the button disabled, so they have no join or leave action.
	 */
	protected boolean isOwner;

	/**
	 * Read from countMembers; the tablet binder makes the members cell clickable only when this is
	 * above zero.
	 */
	protected int memberCount;

	protected boolean hasRequestPending;

	// track whether or not this user has clicked join or leave
	// and save their choice.
	// null by default, set when the join or leave task completes successfully
	protected Boolean isMemberOverride;

	/**
	 * Read from the cursor on each bind and returned by isExternalEntity, so it is false until the
	 * first bind.
	 */
	protected boolean canHaveGuests;

	/**
	 * One binder serves the row type and the click handling; the tablet subclass replaces it in
	 * its own initializer before building its row type.
	 */
	protected GroupBinder binder = new GroupBinder();

	protected RowType groupRowType;


	@Override
	protected String getDetailNameField() {
		return "name";
	}

	@Override
	protected String getDetailIdField() {
		return "id";
	}

	@Override
	protected RowType getRowType() {
		return groupRowType;
	}

	@Override
	protected Uri getDetailUri() {
		return Uris.groupDetailUri(getDetailEntityId());
	}

	{
        // Instance initializers run in textual order, so this runs after the binder field is set
        // and the row type gets that same binder. The column names listed here are the ones
        // readFromCursor and bindImage look up.
        groupRowType = new RowType(
				R.layout.group_detail,
                binder,
                "id",
                "name",
                "groupImageUriString",
                "isMember",
                "isPrivate",
                "isOwner",
                "countMembers",
                "ownerId",
                "ownerName",
                "hasRequestPending",
                "canHaveGuests");
	}

	/**
	 * shouldJoin is the opposite of the current effective membership, so a member's click leaves
	 * and a non-member's click joins. Progress is shown first, which makes the button unclickable
	 * while the task runs.
	 */
	public void onJoinLeaveClick(View v) {
		binder.showJoinLeaveProgress();
        JoinLeaveTask task = new GroupDetailJoinLeaveTask(getScreen().getMochaClient(), getDetailEntityId(),
                !binder.isMember(), R.string.group_failed_join_leave, getActivity(), (Button)v, binder);
		// The task takes no parameters; the cast picks the Void[] varargs form of execute.
		task.execute((Void[])null);
    }

	@Override
	public boolean isExternalEntity() {
		return canHaveGuests;
	}

	protected class GroupDetailJoinLeaveTask extends JoinLeaveTask {
		public GroupDetailJoinLeaveTask(MochaClient mc, String groupId, boolean shouldJoin, int resId,
				Activity activity, Button button, BaseRowBinder binder) {
			super(mc, groupId, shouldJoin, resId, activity, button, binder);
		}

        @Override
        protected void postClickAction(boolean clickSuccess) {
            // Only a successful join or leave changes the override; after a failure the earlier
            // effective membership still stands.
            if (clickSuccess) {
                isMemberOverride = shouldJoin;
            }
            // The override is set before the base handling runs, so anything that handling
            // triggers sees the new isMember() value.
            super.postClickAction(clickSuccess);
        }
	}

	protected class GroupBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {

		protected TextView name;

		protected Button joinLeave;

        protected ProgressBar joinLeaveProgress;

	    /**
	     * Example: the cursor says false and the user has just joined, so the override is true and
	     * this returns true before the cursor is reloaded.
	     */
	    boolean isMember() {
	        // the local override takes precedence if set
	        return isMemberOverride == null ? isMember : isMemberOverride;
	    }

		/**
		 * Labels are chosen in priority order: owner, member, requested, private, join. Example: a
		 * private group with a pending request that the user hasn't joined shows "requested", and
		 * the button is disabled. The unfollow background is used only for members.
		 */
		protected void bindJoinLeaveButton(Context context) {
			// group owners can't leave
			joinLeave.setClickable(true);
			String joinLeaveText;
			if (isOwner) {
				joinLeaveText = context.getString(R.string.group_owner);
			} else if (isMember()) {
                joinLeaveText = context.getString(R.string.member);
			} else if (hasRequestPending) {
                joinLeaveText = context.getString(R.string.requested);
	        } else if (isPrivate) {
	            joinLeaveText = context.getString(R.string.request_to_join);
			} else {
			    joinLeaveText = context.getString(R.string.join);
			}
			joinLeave.setText(joinLeaveText);
			joinLeave.setEnabled(!isOwner && !hasRequestPending);
			joinLeave.setBackgroundResource(isMember() ? R.drawable.unfollow_button_states : R.drawable.follow_button_states);
            // External users can't join groups, so hide the button for groups they are not a member of.
            joinLeave.setVisibility(!isMember() && AppComponentHolder.component().orgSettingsProvider().isExternalUser() ? View.INVISIBLE : View.VISIBLE);
            // The layout may have no progress bar, so each use of it is null-checked.
            if (joinLeaveProgress != null) {
                joinLeaveProgress.setVisibility(View.GONE);
            }
	        // The post icon is shown only when the effective membership is true.
	        getScreen().showHidePostIcon(isMember());
		}

		/**
		 * The isPrivate argument is accepted but the group's own isPrivate field is read instead.
		 */
		protected void updateButtonState(Button joinLeave, boolean isMember, boolean isPrivate, boolean hasPendingRequest, int unfollowDrawable, int followDrawable) {
			// Unlike bindJoinLeaveButton, this checks neither ownership nor the override; it
			// relies on the flags passed in.
			joinLeave.setClickable(true);
		    if (joinLeaveProgress != null) {
                // The progress bar is found through the button's parent, so the two views must
                // share a parent.
                View buttonGroup = (View)joinLeave.getParent();
                View progressBar = buttonGroup.findViewById(R.id.join_leave_progress);
                progressBar.setVisibility(View.GONE);
		    }
			if (isMember) {
				joinLeave.setText(R.string.member);
				joinLeave.setBackgroundResource(unfollowDrawable);
	        } else if (hasPendingRequest) {
	                // Only the pending branch changes the enabled state; the other branches leave
	                // it as it was.
	                joinLeave.setEnabled(false);
	                joinLeave.setText(R.string.requested);
	                joinLeave.setBackgroundResource(unfollowDrawable);
			} else {
				joinLeave.setText(GroupDetailFragmentPhone.this.isPrivate ? R.string.request_to_join : R.string.join);
				joinLeave.setBackgroundResource(followDrawable);
			}
		}

		@Override
		public void onButtonActionComplete(Button joinLeave, boolean isMember, boolean isPrivate, boolean hasPendingRequest) {
			updateButtonState(joinLeave, isMember, isPrivate, hasPendingRequest, R.drawable.unfollow_button_states, R.drawable.follow_button_states);
		}

		/**
		 * The label is cleared so the progress bar shows in its place. The button stays
		 * unclickable until bindJoinLeaveButton or updateButtonState sets it clickable again.
		 */
		void showJoinLeaveProgress() {
			joinLeave.setClickable(false);
			if (joinLeaveProgress != null) {
                joinLeaveProgress.setVisibility(View.VISIBLE);
			}
			joinLeave.setText("");
		}

		/**
		 * Copies the cursor's current row into the fragment's fields. When the cursor is null, the
		 * fields keep the values from the previous bind.
		 */
		protected void readFromCursor(Context context, Cursor cursor, RowType rowType) {
	        if (cursor == null || cursor.getCount() < 0) {
	            return;
	        }

	        // get values from cursor
			groupId = getString(context, "id", cursor, rowType);
			groupName = getString(context, "name", cursor, rowType);
			isPrivate = getBoolean(context, "isPrivate", cursor, rowType);
			isMember = getBoolean(context, "isMember", cursor, rowType);
			isOwner = getBoolean(context, "isOwner", cursor, rowType);
			memberCount = getInt("countMembers", cursor, rowType);
            ownerName = getString(context, "ownerName", cursor, rowType);
			canHaveGuests = getBoolean(context, "canHaveGuests", cursor, rowType);
			hasRequestPending = getBoolean(context, "hasRequestPending", cursor, rowType);
		}

		@Override
		public void bindViewRow(Context context, View view, Cursor cursor, RowType rowType) {
		    // The fields must be filled first, because bindName and bindJoinLeaveButton read them
		    // instead of the cursor.
		    readFromCursor(context, cursor, rowType);

			bindName(context, getBoolean(context, "canHaveGuests", cursor, rowType));

			// optional image bind
		    if (cursor != null && cursor.getCount() >= 0) {
                bindImage(context, view, R.id.group_photo, "groupImageUriString", cursor, rowType, true);
            }

			bindJoinLeaveButton(context);
		}

		/**
		 * Example for a private group named "Dev" that allows guests: the text becomes "Dev" plus
		 * a space and the with_customers string. styleText covers from index 4, just after the
		 * space, to the end, and the bold span covers 0 to 3. Two spaces are then appended, and
		 * the padlock replaces the last one, so the first space separates it from the text.
		 */
		protected void bindName(Context context, boolean canHaveGuests) {
			// add padlock for private groups
			if (isPrivate) {
				String groupNameString =  groupName;
				if (canHaveGuests) {
					groupNameString = groupNameString + " " + context.getString(R.string.with_customers);
				}
				SpannableStringBuilder builder = ExternalTextStyleHelper.styleText(groupNameString, groupName.length()+1, groupNameString.length(), canHaveGuests);
				// bold section of group name
				StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
				builder.setSpan(boldSpan, 0, groupName.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				// add padlock
				builder.append("  ");
				ImageSpan span = new ImageSpan(context, R.drawable.private_ico, ImageSpan.ALIGN_BASELINE);
				int ind = builder.length();
				builder.setSpan(span, ind-1, ind, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				// shift to default font
				name.setTypeface(android.graphics.Typeface.DEFAULT);
				name.setText(builder);
			} else {
				// Public groups get the bare name, with no guest suffix or styling.
				name.setText(groupName);
			}
		}

		@Override
		public void onNewView(Context context, View view, RowType rowType, Fragment fragment) {
			// Views are looked up once for each new row view and kept in the binder's fields,
			// which later binds and click handling use.
			joinLeave = (Button)view.findViewById(R.id.group_join_leave);
	        joinLeaveProgress = (ProgressBar)view.findViewById(R.id.join_leave_progress);
			name = (TextView)view.findViewById(R.id.group_name);
		}
	}

}
