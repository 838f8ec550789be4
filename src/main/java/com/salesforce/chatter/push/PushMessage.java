package com.salesforce.chatter.push;

import android.content.Context;
import android.os.Bundle;

import com.salesforce.androidsdk.config.BootConfig;
import com.salesforce.util.AccountUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class that represents a push notification
 */
public class PushMessage {
    
    public static final String PROFILE_POST_TYPE = "profile_post";
    public static final String MENTION_TYPE = "chatter_mention";
    public static final String COMMENT_ON_POST_TYPE = "chatter_comment_on_post";
    public static final String APPROVAL_TYPE = "approval_request";
    public static final String ASSIGN_TASK_TYPE = "task_assign";
    
    public static final String EXTRA_POST_ID = "com.salesforce.chatter.c2dm.POST_ID";
    public static final String COMMENT_PUSH_RECEIVED_EVENT = "com.salesforce.chatter.c2dm.COMMENT_RECEIVED";
    
    
    // JSON keys
    private static final String KEY_FROM = "from";
    private static final String KEY_SFDC = "sfdc";
    private static final String KEY_NOTIF_TYPE = "notifType";
    private static final String KEY_ORG_ID = "oid";
    private static final String KEY_BADGE_COUNT = "badge";
    private static final String KEY_USER_ID = "uid";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_SOURCE_ID = "sid";
    private static final String KEY_IMAGE_URL = "imageUrl";
    private static final String KEY_RELATED_ID = "rid";
    private static final String KEY_USERNAME = "usernames";
    private static final String KEY_COMMUNITY_ID = "cid"; 
    private static final String KEY_NOTIF_ID = "nid";
    private static final String KEY_ALERT = "alert";
    private static final String KEY_HAS_ACTIONS = "hasActions";

    // Badge count values
    private static final String BADGE_COUNT_1 = "1";
    private static final String BADGE_COUNT_0= "0";
    
    // Community ID values
    public static final String COMMUNITYID_ALL = "all";

    // The sender of the push
    public final String from;  
    // The id of the organization getting the push
    public final String orgId;  
    // Badge count
    public final String badgeCount; 
    // The id of the user getting the push
    public final String userId;        
    // The time in seconds that the notification was created
    public final String timeStamp;                  
    // The id of the entity that this notification refers to
    public final String sourceId;                   
    // Optional URL from where to grab an image.
    public final String imageUrl;                   
    // If not null, this is notifying a @mention of usernames in this list
    public final String[] usernames;                
    // Community id
    public String cid;
	// Type of Notifications
    public String notif_type;
	// Related Id
    public final String relatedId;
	// Notification id
    public final String nid;
    // Notification alert
    public String alert;
    // Whether the notification has actions 
    public boolean hasActions;

    /**
     * Throws JSONException when the sfdc part is missing or org id, badge, user id or timestamp
     * are absent; optional keys become empty strings, not null.
     */
    public PushMessage(Bundle extras) throws JSONException {
        this.from = extras.getString(KEY_FROM);    
        
        String sfdcJSON =  extras.getString(KEY_SFDC);
        if ( sfdcJSON != null ){
           
            JSONObject messageJson = new JSONObject(sfdcJSON);
            // optString yields "" for a missing key, so checks against null on these fields never
            // see null after parsing.
            this.notif_type = messageJson.optString(KEY_NOTIF_TYPE);
            this.orgId = messageJson.getString(KEY_ORG_ID);
            this.badgeCount = messageJson.getString(KEY_BADGE_COUNT);
            this.userId = messageJson.getString(KEY_USER_ID);
            this.timeStamp = messageJson.getString(KEY_TIMESTAMP);
            this.sourceId = messageJson.optString(KEY_SOURCE_ID);
            this.imageUrl = messageJson.optString(KEY_IMAGE_URL);
            this.relatedId = messageJson.optString(KEY_RELATED_ID);
            this.cid = messageJson.optString(KEY_COMMUNITY_ID);
            this.hasActions =  messageJson.optBoolean(KEY_HAS_ACTIONS, false);
            
            JSONArray array = messageJson.optJSONArray(KEY_USERNAME);
            
            // An empty or missing user name array is stored as null so callers treat both the same
            // way.
            if(array != null && array.length() > 0){
                this.usernames = new String[array.length()];
                for(int i = 0; i < this.usernames.length ; i ++){
                    this.usernames[i] = array.getString(i);
                }
            }else {
                this.usernames = null;
            }
            
            this.nid = messageJson.optString(KEY_NOTIF_ID);
            this.alert = messageJson.optString(KEY_ALERT);
                    
        } else {
            throw new JSONException("sfdc part of the push is null");
        }
        
    }
    

    /**
     * @return True if the push notification is for me and I'm still logged in to this account
     */
    public boolean isPushForMe(Context context){
        // True only when the sender matches the configured push client id and the target account
        // is still on the device; a null sender throws.
        return (from.equalsIgnoreCase(BootConfig.getBootConfig(context).getPushNotificationClientId())) && (AccountUtils.getUserAccountIfExists(userId, orgId) != null );
    }


    /** @return True if this push notification sent a badge count of 1 */
    public boolean isBadgeCountOne() {
        // Compares the raw string, so a badge sent as "01" does not count as one.
        return this.badgeCount.equalsIgnoreCase(BADGE_COUNT_1);
    }
    
    /** @return True if this push notification sent a badge count of 0 */
    public boolean isBadgeCountZero(){
    	return this.badgeCount.equalsIgnoreCase(BADGE_COUNT_0);
    }


    /** @return True if this push notification sent a non-empty sourceId */
    public boolean isSourceIdPresent() {
        // Parsing sets sourceId to "" when absent, so an empty value counts as absent.
        return this.sourceId != null && this.sourceId.length() > 0;
    }
    
}
