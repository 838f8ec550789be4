/*
 * Extends the phone profile fragment for tablets, showing counts, an about text, an office address
 * and a contact block. The constructor replaces the inherited binder and row type with a tablet
 * binder and a layout that carries the extra columns. The tablet binder reads those columns into
 * extra fragment fields, then binds text. It hides empty sections and makes the follower,
 * following and groups cells clickable. Clicks go to its own onClick, which starts a follow task
 * or opens a list for the clicked cell.
 */
package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ExternalTextStyleHelper;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.ui.FollowUnfollowTask;
import com.salesforce.ui.NoDisplayChangeURLSpan;

import java.util.Iterator;
import java.util.Map;

/**
 * Reuses the phone fragment's fields, follow task and lifecycle; only binding, clicks and the row
 * type differ.
 */
public class UserInfoDetailFragmentTablet extends UserInfoDetailFragmentPhone {

    /**
     * An inner class of the tablet fragment, so the phone binder's methods it inherits read and
     * write this fragment's fields.
     */
    private class UserDetailInfoBinder extends UserInfoDetailFragmentPhone.UserInfoBinder
        implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {

        @Override
        public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
            // Wires only the follow button here. The count cells are wired later in bindViewRow,
            // and the phone's call, email, text and more-info buttons are not wired at all.
            followButton = (Button)view.findViewById(R.id.follow_unfollow_button);
            followButton.setOnClickListener(this);
            followProgress = (ProgressBar)view.findViewById(R.id.follow_unfollow_progress);
        }

        @Override
        public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
            if (cursor == null || cursor.getCount() < 0)
                return;

            // Goes to the override below, which fills the phone fields and then the tablet ones
            // before anything is bound.
            readFromCursor(ctx, cursor, rowType);

            bindText(ctx, view, R.id.profile_followers, "countFollowers", cursor, rowType);
            bindText(ctx, view, R.id.profile_following, "countFollowing", cursor, rowType);
            bindText(ctx, view, R.id.profile_groups, "countGroups", cursor, rowType);
            bindText(ctx, view, R.id.profile_files, "countFiles", cursor, rowType);

            // Uses the aboutMe field that was just read. A blank or whitespace-only value hides
            // the whole container instead of showing empty text.
            if(aboutMe != null && !aboutMe.trim().equals("")) {
                bindText(ctx, view, R.id.about_me, "aboutMe", cursor, rowType);
            } else {
                View aboutme = view.findViewById(R.id.about_me_container);
                aboutme.setVisibility(View.GONE);
            }

            if(address != null && !address.trim().equals("")) {
                bindText(ctx, view, R.id.office, "address", cursor, rowType);
            } else {
                View addrContainer = view.findViewById(R.id.addr_container);
                addrContainer.setVisibility(View.GONE);
            }
            bindImage(ctx, view, R.id.person_photo, "personImageUriString96", cursor, rowType, false);

            ImageView externalBanner = (ImageView)view.findViewById(R.id.external_banner);
            if(externalBanner != null) {
                externalBanner.setVisibility(isExternalUser ? View.VISIBLE : View.INVISIBLE);
            }
            if(isExternalUser) {
                getScreen().showHidePostIcon(false);
				// Have to manipulate the name and add the "Customer" as string
				String finalText = personName +" "+ ctx.getString(R.string.customer);
				// Same suffix styling as the phone binder, applied to the tablet's person_name
				// view.
				SpannableStringBuilder styledName = ExternalTextStyleHelper.styleText(finalText, personName.length()+1, finalText.length(), true);
				styledName.setSpan(new StyleSpan(Typeface.BOLD), 0, personName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				
				TextView nameTextView = (TextView)view.findViewById(R.id.person_name);
				nameTextView.setTypeface(Typeface.DEFAULT);
				nameTextView.setText(styledName);
            }
            else {
            	bindText(ctx, view, R.id.person_name, "name", cursor, rowType);
            }
            bindText(ctx, view, R.id.person_title, "title", cursor, rowType);

            // Only cells with a count above zero get a listener, and none do when the signed-in
            // user is external, so those cells ignore taps.
            if(!AppComponentHolder.component().orgSettingsProvider().isExternalUser()) {
                if(countFollowers > 0) {
                    view.findViewById(R.id.profile_followers_cell).setOnClickListener(this);
                }
                if(countFollowing > 0) {
                    view.findViewById(R.id.profile_following_cell).setOnClickListener(this);
                }
                if(countGroups > 0) {
                    view.findViewById(R.id.profile_groups_cell).setOnClickListener(this);
                }
            }

            // Builds the contact text as the email on its own line, then one "label tab number"
            // line for each phone entry, in HashMap order. emailAddr E with {K: V} gives
            // "E\nK\tV\n". A null emailAddr appears as the text "null".
            StringBuilder sb = new StringBuilder(emailAddr + "\n");
            if(phoneNumbers != null && phoneNumbers.size() > 0) {
                Iterator<Map.Entry<String, String>> iter = phoneNumbers.entrySet().iterator();
                while(iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    sb.append(entry.getKey() + "\t");
                    sb.append(entry.getValue());
                    sb.append("\n");
                }
            }
            TextView contact = (TextView)view.findViewById(R.id.contact);
            contact.setText(sb);
            TextView office = (TextView)view.findViewById(R.id.office);

            // Turns emails, phone numbers and links in the contact block into links, but only map
            // addresses in the office text.
            Linkify.addLinks(contact, Linkify.ALL);
            Linkify.addLinks(office, Linkify.MAP_ADDRESSES);
            int color = getResources().getColor(R.color.email_addr);
            // Strips underlines from those link spans and tints them with the email_addr colour.
            NoDisplayChangeURLSpan.removeUnderlines((Spannable)contact.getText(), color);
            NoDisplayChangeURLSpan.removeUnderlines((Spannable)office.getText(), color);
            toggleFollowButtonState();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.follow_unfollow_button:
                    binder.showProgress();

                    // Uses the inherited follow task, so a successful click still updates
                    // isFollowing. The anonymous override only calls super.
                    FollowUnfollowTask task = new UserInfoFollowUnfollowTask(getScreen().getMochaClient(),
                            getDetailEntityId(), isFollowing ? false : true, (Button)view, binder) {
                        @Override
                        protected void postClickAction(boolean success) {
                            super.postClickAction(success);
                        }
                    };
                    task.execute((Void []) null);
                    break;
                case R.id.profile_followers_cell: {
                    // Each list screen gets the person's id and a title built from personName.
                    Intent followers = Intents.getFollowersIntent(getActivity(), personId,
                            getActivity().getString(R.string.followers_popover_title, personName));
                    startActivity(followers);
                    break;
                }
                case R.id.profile_following_cell: {
                    Intent following = Intents.getFollowingIntent(getActivity(), personId,
                            getActivity().getString(R.string.following_popover_title, personName));
                    startActivity(following);
                    break;
                }
                case R.id.profile_groups_cell: {
                    Intent groups = Intents.getUserGroupsIntent(getActivity(), personId,
                            getActivity().getString(R.string.groups_popover_title, personName));
                    startActivity(groups);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void toggleFollowButtonState() {
            // Chooses the extra-large follow drawables to match the current tablet orientation.
            if(ChatterScreen.isTabletLandscape(ChatterApp.APP)) {
                toggleFollowButtonState(R.drawable.unfollow_button_xlarge_states_land,
                        R.drawable.follow_button_xlarge_states_land);
            } else {
                toggleFollowButtonState(R.drawable.unfollow_button_xlarge_states_port,
                        R.drawable.follow_button_xlarge_states_port);
            }
        }

        @Override
        protected void readFromCursor(Context ctx, Cursor cursor, RowType rowType) {
            if(cursor != null && cursor.getCount() >= 0) {
                // The phone fields are read first, then the counts, address and about text that
                // bindViewRow checks right afterwards.
                super.readFromCursor(ctx, cursor, rowType);
                countFollowers = getInt("countFollowers", cursor, rowType);
                countFollowing = getInt("countFollowing", cursor, rowType);
                countGroups = getInt("countGroups", cursor, rowType);
                address = getString(ctx, "address", cursor, rowType);
                aboutMe = getString(ctx, "aboutMe", cursor, rowType);
            }
        }

    }
    /**
     * Filled by UserDetailInfoBinder.readFromCursor on each bind.
     */
    protected String address;
    protected String aboutMe;
    protected int countFollowers;
    protected int countFollowing;
    protected int countGroups;

    public UserInfoDetailFragmentTablet() {
        // The phone fields' initializers have already run by this point. Both the binder and the
        // row type are replaced, and the row type is built around the new binder, so getRowType
        // hands out the tablet layout and its columns.
        binder = new UserDetailInfoBinder();
        userInfoDetailRowType = new RowType(R.layout.user_detail_tablet,
                binder,
                "id",
                "name",
                "personImageUriString96",
                "title",
                "email",
                "phoneNumbers",
                "isFollowing",
                "isSelf",
                "countFollowers",
                "countFollowing",
                "countGroups",
                "countFiles",
                "aboutMe",
                "address",
                "isExternalUser"
        );
    }

    @Override
    public boolean includeTargetNameInPostActivity() {
        // Tablet posts include the target's name, unlike the phone version.
        return true;
    }
}
