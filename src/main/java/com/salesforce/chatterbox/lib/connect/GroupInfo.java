/*
 * Represents a group record deserialized from JSON, with membership and file counts, the caller's
 * role and subscription, its owner and its visibility. Opening a group goes through the app's
 * record intent for the group's id.
 */
package com.salesforce.chatterbox.lib.connect;

import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;

import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupInfo extends EntityWithPhotoInfo {
    public boolean canHaveChatterGuests;
    public Calendar lastFeedItemPostDate;
    public int fileCount;
    public int memberCount;
    public String myRole;
    public ReferenceInfo mySubscription;
    public UserInfo owner;
    public String description;
    public String url;
    public String visibility;

    public boolean isPrivateGroup() {
        // Only a visibility of "PrivateAccess", in any letter case, counts as private, and null or
        // any other value gives false.
        return "PrivateAccess".equalsIgnoreCase(visibility);
    }

    @Override
    public Intent getViewIntent(Context context, ChatterBoxAppProvider chatterBoxApp) {
        // The intent is built from the inherited id alone, with no group-specific fields.
        return chatterBoxApp.getChatterIntents().getIntentForRecord(context, id);
    }
}
