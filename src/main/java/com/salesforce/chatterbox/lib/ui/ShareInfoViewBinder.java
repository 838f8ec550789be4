/*
 * Fills one share row: an image, a title, a subtitle and an icon, taken from a ShareInfo. The
 * image is fetched through the image cache when a REST client is present and the entity has a
 * photo; otherwise the row uses the share's default drawable. The text depends on the kind of
 * share: link shares get fixed strings, while users, groups and other entities get their own
 * wording. The subtitle is hidden whenever it ends up empty.
 */
package com.salesforce.chatterbox.lib.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.androidsdk.caching.ImageDbCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.androidsdk.caching.RestDataProvider;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.EntityWithPhotoInfo;
import com.salesforce.chatterbox.lib.connect.GroupInfo;
import com.salesforce.chatterbox.lib.connect.LinkShareInfo;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.connect.UserInfo;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import app.log.AppLogger;

import java.util.concurrent.RejectedExecutionException;

public class ShareInfoViewBinder {
	public final TextView titleView;
	public final TextView subtitleView;
	public final ImageSetter.ImageViewTargetImpl imageTarget;
	public final ImageView iconView;
	
	public ShareInfoViewBinder(TextView titleView, TextView subtitleView,
			ImageSetter.ImageViewTargetImpl imageTarget, ImageView iconView) {
		super();
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.imageTarget = imageTarget;
		this.iconView = iconView;
	}

    /**
     * restClient may be null, which forces the default image. imageCache is only touched when a
     * photo fetch is attempted.
     */
    public final void bind(ShareInfo shareInfo, RestClient restClient, ImageDbCache imageCache) {
    	EntityInfo eInfo = shareInfo.entity;
    	ImageSetter.ImageViewTargetImpl iTarget = imageTarget;
        if (restClient != null && eInfo instanceof EntityWithPhotoInfo) {
            final EntityWithPhotoInfo photoEntity = (EntityWithPhotoInfo) eInfo;
            // When the entity supports photos but has none, the image target is left as it is.
            if (photoEntity.photo != null) {
                try {
                	final String fetchURL = photoEntity.photo.smallPhotoUrl;
            		final RestRequest request = new RestRequest(RestRequest.RestMethod.GET, fetchURL, null, null);
            		ImageSetter.setImage(iTarget, imageCache.fetch(fetchURL, new RestDataProvider(restClient.getRestClient(), request)), fetchURL, null, null);
                } catch (RejectedExecutionException | IllegalArgumentException | IllegalStateException e) {
                    AppLogger.logWarningWithCause("Could not fetch image.", e);
                	// A default id of -1 or lower means "no default", so the image is cleared
                	// instead.
                	if(shareInfo.getDefaultDrawableId() > -1) {
                		iTarget.setImageResource(shareInfo.getDefaultDrawableId());
                	}
                	else {
                		iTarget.setImageDrawable(null);
                	}
                }
            }
        }
        else {
        	if(shareInfo.getDefaultDrawableId() > -1) {
        		iTarget.setImageResource(shareInfo.getDefaultDrawableId());
        	}
        	else {
                iTarget.setImageDrawable(null);
        	}
        }
		
        EntityInfo entity = shareInfo.entity;
		// Link shares show fixed header text whatever the entity, and iconView's visibility is not
		// changed on this path.
		if(shareInfo instanceof LinkShareInfo) {
			titleView.setText(R.string.file_link_shared_header);
			subtitleView.setText(R.string.file_anyone_with_link);
		}
		else {
	    	if (entity instanceof UserInfo) {
	    		UserInfo user = (UserInfo) entity;
	        	titleView.setText(user.name);
	        	boolean isCustomer = user.isCustomer();
	        	// Customers get "customer" wording with their company; a null company is passed as
	        	// an empty string rather than the text "null". The icon is shown only for
	        	// customers.
	        	if(isCustomer) {
	        		Context ctx = subtitleView.getContext();
	        		subtitleView.setText(ctx.getString(R.string.share_access_permission_customer, user.companyName != null ? user.companyName : ""));
	        	}
	        	else {
	        		subtitleView.setText(user.title);
	        	}
	            iconView.setVisibility(isCustomer ? View.VISIBLE : View.GONE);
	    	}
	    	else if(entity instanceof GroupInfo) {
	            final GroupInfo groupInfo = (GroupInfo) entity;
	            iconView.setVisibility(View.GONE);
	            CharSequence text = groupInfo.name;
	            if (groupInfo.isPrivateGroup()) {
	                // Three spaces are appended and the lock image spans only the last one. For
	                // example, "Team" becomes "Team   " (length 7), and the span covers index 6 to
	                // 7, leaving two spaces as a gap before the lock.
	                final SpannableString pcsText = new SpannableString(text + "   "); // spaces at end to reserve room for image
	                final int endIndex = pcsText.length();
	                pcsText.setSpan(new ImageSpan(titleView.getContext(), R.drawable.private_group_lock, ImageSpan.ALIGN_BASELINE), endIndex - 1, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
	                text = pcsText;
	            }
	            titleView.setText(text);
	            int id = groupInfo.canHaveChatterGuests ? R.plurals.member_or_guest_count : R.plurals.member_count;
	            // The member count selects the plural form and also fills the number in the text.
	            // Groups that allow guests use the wording that counts guests too.
	            subtitleView.setText(subtitleView.getContext().getResources().getQuantityString(id, groupInfo.memberCount, groupInfo.memberCount));
	    	}
	        else {
	            iconView.setVisibility(View.GONE);
	            titleView.setText(entity.name);
	            subtitleView.setText("");
	        }
		}
        // Runs after every branch, so any empty result collapses the subtitle, including a
        // non-customer with a null or empty title.
        subtitleView.setVisibility(subtitleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }    
}
