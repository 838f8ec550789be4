/*
 * Shows a person's profile header on phones and handles its follow, email, call and text buttons.
 * The base detail fragment loads the person through getDetailUri and hands each cursor row to the
 * inner binder named by getRowType. The binder's readFromCursor copies the row into the fragment's
 * fields, and both the click handling and the follow button's look read those fields. The follow
 * task writes isFollowing back once it succeeds. The static currentPersonId holds the id of
 * whichever instance is resumed.
 */
package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.salesforce.chatter.BaseRowBinder;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ExternalTextStyleHelper;
import com.salesforce.chatter.PhoneNumChooserDialog;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.Uris;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.Mapper;
import com.salesforce.ui.FollowUnfollowTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.codehaus.jackson.map.type.TypeFactory;

/**
 * Each field below is filled by UserInfoBinder.readFromCursor on every bind, so it holds the last
 * row bound rather than anything set when the fragment was created.
 */
public class UserInfoDetailFragmentPhone extends BaseDetailFragment {
    protected boolean isExternalUser;
    protected String personId;
    protected String personName;
    protected String emailAddr;
    /**
     * Parsed from the row's phoneNumbers JSON as label to number. It is null when that column is
     * null or empty. When parsing fails it keeps whatever value it had before.
     */
    protected Map<String, String> phoneNumbers;
    protected boolean isViewingSelf;
    /**
     * Seeds the follow task: the task is asked to join when this is false. It is then updated
     * again by UserInfoFollowUnfollowTask on success and by the next readFromCursor.
     */
    protected boolean isFollowing;
    /**
     * Protected and non-final so that a subclass constructor can swap in its own binder. The row
     * type below must be rebuilt with the same binder at that point.
     */
    protected UserInfoDetailFragmentPhone.UserInfoBinder binder = new UserInfoDetailFragmentPhone.UserInfoBinder();
    /**
     * Pairs the phone layout with the binder and the cursor columns it reads. getRowType returns
     * this field, so reassigning it changes what is bound.
     */
    protected RowType userInfoDetailRowType = new RowType(R.layout.user_info_detail_light,
            binder,
            "id",
            "name",
            "personImageUriString96",
            "title",
            "email",
            "phoneNumbers",
            "isFollowing",
            "isSelf",
            "isExternalUser"
    );
	/**
	 * Only set when the call or text button finds more than one number.
	 */
	private PhoneNumChooserDialog phoneDialog;

    /**
     * Static, so every instance shares it: it holds the person id of the resumed instance, or null
     * while none is resumed.
     */
    public static String currentPersonId;
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Hides the post icon when the signed-in user is external, whatever profile is being
        // shown.
        if (AppComponentHolder.component().orgSettingsProvider().isExternalUser())
            getScreen().showHidePostIcon(false);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and restored in onResume, so the static only names a person while this
        // screen is in the foreground.
        currentPersonId = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPersonId = personId;
    }
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	// Dismisses any open number chooser so the dialog is not left showing once the fragment is
    	// gone.
    	if(phoneDialog != null)
    	{
    		phoneDialog.dismiss();
    	}
    }
    @Override
    protected String getDetailNameField() {
        return "name";
    }
    @Override
    protected String getDetailIdField() {
        return "id";
    }
    @Override
    protected Uri getDetailUri() {
        // Builds the person detail URI from the id that the base fragment tracks.
        return Uris.personDetailUri(this.getDetailEntityId());
    }
    @Override
    protected RowType getRowType() {
        return userInfoDetailRowType;
    }
    @Override
    public boolean includeTargetNameInPostActivity() {
        // Phone posts leave out the target's name; the tablet subclass returns true.
        return false;
    }

    /**
     * Routes clicks from the header buttons, which the binder wires to itself. Each branch reads
     * the fields set by the last readFromCursor, so clicks that come before the first bind see
     * nulls.
     */
    public void onHeaderButtonClick(View view) {
        switch(view.getId()) {
            case R.id.follow_unfollow_button:
                binder.showProgress();
                // Passes the button itself and the binder, and asks to join when not following.
                // Showing progress first blocks a second click, because showProgress makes the
                // button unclickable until toggleFollowButtonState runs again.
                FollowUnfollowTask task = new UserInfoFollowUnfollowTask(getScreen().getMochaClient(),
                    this.getDetailEntityId(), !isFollowing, (Button)view, binder);
                task.execute((Void []) null);
                break;
            case R.id.email_button:
                try {
                    // Sends a message with the profile's single address as recipient. When no app
                    // handles the intent, the user gets a toast and the exception is logged.
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("text/message");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                            new String[] { emailAddr });
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), getString(R.string.no_email_act_error), Toast.LENGTH_SHORT).show();
                    logger.logp(Level.WARNING, TAG, "onHeaderButtonClick", "", anfe);
                }
                break;
            case R.id.call_button:
                try {
                	// With two or more numbers, the user picks one. Otherwise the single entry is
                	// dialled directly. The button is shown only when phoneNumbers is non-null
                	// and non-empty, since an empty map would make keyIt.next() throw.
                	if(phoneNumbers.size() > 1)
                	{
                		phoneDialog = new PhoneNumChooserDialog(getActivity(), phoneNumbers,
                										 getString(R.string.call_title), PhoneNumChooserDialog.PhoneNumDialogType.Phone);
                		phoneDialog.show();
                	}
                	else
                	{
                		Iterator<String> keyIt = phoneNumbers.keySet().iterator();
                		// The single entry's value is dialled, so {"Work": "5551234"} gives
                		// tel:5551234. Only a missing activity is caught, and then it is only
                		// logged.
                		Uri callUri =  Uri.parse("tel:" + phoneNumbers.get(keyIt.next().toString()));
                		Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(callUri);
                        startActivity(callIntent);
                	}
                } catch (ActivityNotFoundException anfe) {
                    logger.logp(Level.WARNING, TAG, "onHeaderButtonClick", "", anfe);
                }
                break;
            case R.id.text_button:
                try {
                	if(phoneNumbers.size() > 1)
                	{
                		phoneDialog = new PhoneNumChooserDialog(getActivity(), phoneNumbers,
	                											 getString(R.string.text_message_title), PhoneNumChooserDialog.PhoneNumDialogType.TextMessage);
                		phoneDialog.show();
                	}
                	else
                	{
                		Iterator<?> keyIt = phoneNumbers.keySet().iterator();
                		// The same single-entry rule as the call branch, using an smsto: URI with
                		// ACTION_SENDTO.
                		Uri textUri = Uri.parse("smsto:" + phoneNumbers.get(keyIt.next().toString()));
		                Intent textIntent = new Intent(Intent.ACTION_SENDTO, textUri);
		                startActivity(textIntent);
                	}
                } catch (ActivityNotFoundException anfe) {
                    logger.logp(Level.WARNING, TAG, "onHeaderButtonClick", "", anfe);
                }
                break;
            case R.id.more_info_button:
                // Not implemented for phone
                break;
            default:
                logger.logp(Level.WARNING, TAG, "onHeaderButtonClick",
                    "This view should not have been clicked " + view.getId());
                break;
        }
    }

    /**
     * A follow task that also keeps the fragment's isFollowing in step with the server result.
     */
    protected class UserInfoFollowUnfollowTask extends FollowUnfollowTask {
        public UserInfoFollowUnfollowTask(MochaClient mochaClient, String personId, boolean join,
                Button followUnfollowButton, BaseRowBinder rowBinder) {
            super(mochaClient, personId, join, followUnfollowButton, rowBinder);
        }

        @Override
        protected void postClickAction(boolean success) {
            if(success) {
                // Updated before calling super, so anything the base class does next already sees
                // the new state. On failure the old value is kept.
                isFollowing = shouldJoin;
            }
            super.postClickAction(success);
        }
    }

    /**
     * Binds a cursor row to the header view and acts as the click listener for its buttons.
     * Subclasses override readFromCursor, bindViewRow and onNewView to add fields and layouts.
     */
    protected class UserInfoBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {
        protected Button followButton;
        protected ProgressBar followProgress;

        /**
         * Besides reading the row, this assigns both personId and the static currentPersonId.
         * Booleans and strings go through the BaseRowBinder getters, keyed by the column names in
         * the row type.
         */
        protected void readFromCursor(Context ctx, Cursor cursor, RowType rowType) {
            if(cursor != null && cursor.getCount() >= 0) {
                currentPersonId = personId = getString(ctx, "id", cursor, rowType);
                personName = getString(ctx, "name", cursor, rowType);
                emailAddr = getString(ctx, "email", cursor, rowType);
                String phoneNumbersJson = getString(ctx, "phoneNumbers", cursor, rowType);
                if(phoneNumbersJson != null && !phoneNumbersJson.equals("")) {
    	            try {
	                    // Jackson reads the JSON into a HashMap of String to String. Key order in
	                    // that map is not fixed.
	                    phoneNumbers = Mapper.mapper.readValue(phoneNumbersJson,
	                            TypeFactory.mapType(HashMap.class, String.class, String.class));
	                } catch (IOException e) {
	                    logger.logp(Level.WARNING, TAG, "bindViewRow", "Error while parsing JSON", e);
	                }
                } else {
                    phoneNumbers = null;
                }
                isViewingSelf = getBoolean(ctx, "isSelf", cursor, rowType);
                isFollowing = getBoolean(ctx, "isFollowing", cursor, rowType);
                isExternalUser = getBoolean(ctx, "isExternalUser", cursor, rowType);
            }
        }
        @Override
        public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
            if(cursor != null && cursor.getCount() >= 0) {
                readFromCursor(ctx, cursor, rowType);
                bindImage(ctx, view, R.id.user_info_photo, "personImageUriString96", cursor, rowType, false);

                ImageView externalBanner = (ImageView)view.findViewById(R.id.external_banner);
                if(externalBanner != null) {
                    externalBanner.setVisibility(isExternalUser ? View.VISIBLE : View.INVISIBLE);
                }
               
                // For external people, the name is shown followed by the customer string. Given
                // the name "Ann" (length 3) and a suffix of length 8, finalText has length 12.
                // styleText then covers characters 4 to 12, and bold covers 0 to 3, the name
                // alone.
                if(isExternalUser) {
                	getScreen().showHidePostIcon(false);
					// Have to manipulate the name and add the "Customer" as string
					String finalText = personName +" "+ ctx.getString(R.string.customer);
					SpannableStringBuilder styledName = ExternalTextStyleHelper.styleText(finalText, personName.length()+1, finalText.length(), true);
					styledName.setSpan(new StyleSpan(Typeface.BOLD), 0, personName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					
					TextView nameTextView = (TextView)view.findViewById(R.id.user_info_name);
					nameTextView.setTypeface(Typeface.DEFAULT);
					nameTextView.setText(styledName);
                }
                else {
                	bindText(ctx, view, R.id.user_info_name, "name", cursor, rowType);
                }

                bindText(ctx, view, R.id.user_info_title, "title", cursor, rowType);

                // A null or empty map hides the call and text buttons.
                boolean phoneDisplay = phoneNumbers != null && !phoneNumbers.isEmpty();
                bindVisible(view, R.id.call_button, phoneDisplay);
                bindVisible(view, R.id.text_button, phoneDisplay);

                toggleFollowButtonState();
            }
        }
        @Override
        public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
            // Caches the follow button and progress bar for toggleFollowButtonState and
            // showProgress, and points all five header buttons at this binder's onClick.
            followButton = (Button)view.findViewById(R.id.follow_unfollow_button);
            followProgress = (ProgressBar)view.findViewById(R.id.follow_unfollow_progress);
            Button callButton = (Button)view.findViewById(R.id.call_button);
            Button emailButton = (Button)view.findViewById(R.id.email_button);
            Button textButton = (Button)view.findViewById(R.id.text_button);
            Button moreInfoButton = (Button)view.findViewById(R.id.more_info_button);
            callButton.setOnClickListener(this);
            emailButton.setOnClickListener(this);
            textButton.setOnClickListener(this);
            moreInfoButton.setOnClickListener(this);
            followButton.setOnClickListener(this);
        }

        /**
         * Puts the follow button back into a usable state after progress. It is hidden when
         * viewing oneself, when the signed-in user is external, or when the profile is external.
         * Otherwise the drawable and label follow isFollowing, using the two resources the caller
         * passes in.
         */
        protected void toggleFollowButtonState(int unfollowResource, int followResource) {
            followButton.setClickable(true);
            // The layout may not contain this progress indicator
            if(followProgress != null) {
                followProgress.setVisibility(View.GONE);
            }

            /* If user is viewing his own profile, don't show follow/unfollow */
            followButton.setVisibility(isViewingSelf || AppComponentHolder.component().orgSettingsProvider().isExternalUser() ||
            		isExternalUser ? View.GONE : View.VISIBLE);
            if(isFollowing) {
                followButton.setBackgroundResource(unfollowResource);
                followButton.setText(R.string.person_following);
            } else {
                followButton.setBackgroundResource(followResource);
                followButton.setText(R.string.person_follow);
            }
        }
        public void toggleFollowButtonState() {
            toggleFollowButtonState(R.drawable.unfollow_button_states,
                    R.drawable.follow_button_states);
        }
        @Override
        public void onButtonActionComplete(Button button, boolean isFollowing) {
            toggleFollowButtonState();
        }
        /**
         * Blanks the label and shows the spinner until the task reports back through
         * onButtonActionComplete.
         */
        public void showProgress() {
            followButton.setClickable(false);
            followButton.setText("");
            followProgress.setVisibility(View.VISIBLE);
        }
        @Override
        public void onClick(View view) {
            // Hands every click to the fragment's onHeaderButtonClick.
            onHeaderButtonClick(view);
        }
    }
    @Override
    public boolean isExternalEntity() {
        // Reports whether the last bound profile belongs to an external user.
        return isExternalUser;
    }
}
