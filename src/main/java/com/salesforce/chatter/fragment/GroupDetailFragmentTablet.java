/*
 * Tablet version of the group detail. It keeps the phone fragment's fields and join/leave flow,
 * but uses a binder and row type for the tablet layout. That row also binds the file count, the
 * description, an owner link and a members link. The binder is also the click listener for the
 * join/leave button, the owner label and the members cell. Its ownerId, set at the end of
 * bindViewRow, is what an owner click uses.
 */
package com.salesforce.chatter.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.screen.ChatterScreen;

public class GroupDetailFragmentTablet extends GroupDetailFragmentPhone {

	{
	    // Runs after the parent's initializers, so it replaces both the parent's binder and its
	    // row type. The binder is set before the RowType is built so that the row type holds the
	    // tablet binder.
	    binder = new GroupDetailBinder();
        groupRowType = new RowType(
				R.layout.group_detail_tablet,
                binder,
                "id",
                "name",
                "groupImageUriString",
                "isMember",
                "isPrivate",
                "isOwner",
                "countMembers",
                "countFiles",
                "ownerId",
                "ownerName",
                "description",
                "hasRequestPending",
                "canHaveGuests");
	}

    private class GroupDetailBinder extends GroupBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {
        /**
         * Null until the first bind; getUserDetailIntent's result is null-checked before use.
         */
        private String ownerId;

        @Override
        public void onNewView(Context context, View view, RowType rowType, Fragment fragment) {
            joinLeave = (Button)view.findViewById(R.id.group_join_leave);
			name = (TextView)view.findViewById(R.id.group_name);
			joinLeaveProgress = (ProgressBar)view.findViewById(R.id.join_leave_progress);

            // The binder handles clicks itself, sending join/leave clicks to the fragment's
            // onJoinLeaveClick.
            joinLeave.setOnClickListener(this);

            TextView groupOwner = (TextView)view.findViewById(R.id.group_owner);
            groupOwner.setOnClickListener(this);
        }

        @Override
        public void bindViewRow(Context context, View view, Cursor cursor, RowType rowType) {
            // Unlike the phone binder, this returns before touching any view when there is no
            // cursor.
            if (cursor == null || cursor.getCount() < 0) {
                return;
            }

            readFromCursor(context, cursor, rowType);

            bindName(context, getBoolean(context, "canHaveGuests", cursor, rowType));

            bindImage(context, view, R.id.group_photo, "groupImageUriString", cursor, rowType, true);
            // banner for groups that allow customers
            ImageView externalBanner = (ImageView)view.findViewById(R.id.external_banner);
            // The banner is hidden first and shown only for guest-enabled groups, so a reused view
            // doesn't keep the banner from an earlier group.
            if (externalBanner != null) {
                // hidden by default
                externalBanner.setVisibility(View.INVISIBLE);
            }
            if(getBoolean(context, "canHaveGuests", cursor, rowType)) {
                if(externalBanner != null) {
                    externalBanner.setVisibility(View.VISIBLE);
                }
            }
            // Called after readFromCursor so the button reflects this row's fields.
            bindJoinLeaveButton(context);

            bindText(context, view, R.id.group_members, "countMembers", cursor, rowType);
            bindText(context, view, R.id.group_files, "countFiles", cursor, rowType);

            String groupAbout = getString(context, "description", cursor, rowType);
            // A null, empty or whitespace-only description hides the whole description container.
            if (groupAbout != null && !groupAbout.trim().equals("")) {
                bindText(context, view, R.id.description, "description", cursor, rowType);
            } else {
                view.findViewById(R.id.desc_container).setVisibility(View.GONE);
            }

            TextView groupOwner = (TextView)view.findViewById(R.id.group_owner);
            // The owner name is appended to the label's original text, which is kept in a tag on
            // the first bind so that binding the same view again starts from it.
            Object ownerLabel = groupOwner.getTag(R.id.group_owner);
            if (ownerLabel == null) {
                ownerLabel = groupOwner.getText().toString();
                groupOwner.setTag(R.id.group_owner, ownerLabel);
            }
            // Example: a label with text L and an owner name N gives "L  N", and binding again
            // still gives "L  N" instead of "L  N  N".
            groupOwner.setText(ownerLabel + "  " + ownerName);

            if (memberCount > 0) {
                View v = view.findViewById(R.id.group_members_cell);
                v.setOnClickListener(this);
            }

            // Stored last, for use by the owner click in onClick.
            ownerId = getString(context, "ownerId", cursor, rowType);
        }

        @Override
        protected void bindJoinLeaveButton(Context context) {
            super.bindJoinLeaveButton(context);
            if (ChatterScreen.isTabletLandscape(ChatterApp.APP)) {
                joinLeave.setBackgroundResource(isMember() ? R.drawable.unfollow_button_xlarge_states_land : R.drawable.follow_button_xlarge_states_land);
            } else {
                joinLeave.setBackgroundResource(isMember() ? R.drawable.unfollow_button_xlarge_states_port : R.drawable.follow_button_xlarge_states_port);
            }
        }

        @Override
        public void onButtonActionComplete(Button joinLeave, boolean isMember, boolean isPrivate, boolean hasPendingRequest) {
            if (ChatterScreen.isTabletLandscape(ChatterApp.APP)) {
                updateButtonState(joinLeave, isMember, isPrivate, hasPendingRequest, R.drawable.unfollow_button_xlarge_states_land, R.drawable.follow_button_xlarge_states_land);
            } else {
                updateButtonState(joinLeave, isMember, isPrivate, hasPendingRequest, R.drawable.unfollow_button_xlarge_states_port, R.drawable.follow_button_xlarge_states_port);
            }
        }

        @Override
        public void onClick(View v) {
        	// Sends each click by the view's id to joining or leaving, the owner's profile, or the
        	// group's member list.
        	switch (v.getId()) {
        	case R.id.group_join_leave:
        		onJoinLeaveClick(v);
        		break;
        	case R.id.group_owner: {
                Intent intent = Intents.getUserDetailIntent(getActivity(), ownerId);
                if (intent != null) {
                	startActivity(intent);
                }
        		break;
        	}
        	case R.id.group_members_cell:
        	    // The screen title is the members_popover_title string formatted with the group
        	    // name.
        	    startActivity(Intents.getGroupMembersIntent(
        	            getActivity(),
        	            groupId,
        	            getActivity().getString(R.string.members_popover_title, groupName)));
        	default:
        		break;
        	}
        }
    }
}
