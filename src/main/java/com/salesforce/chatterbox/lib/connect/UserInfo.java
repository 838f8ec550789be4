/*
 * A user entity read from JSON, with name, company, title, active flag and user type; viewing
 * opens the same record intent used for records, keyed by the inherited id.
 */
package com.salesforce.chatterbox.lib.connect;

import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;

@JsonIgnoreProperties (ignoreUnknown = true)
public class UserInfo extends EntityWithPhotoInfo {
    public String url;
    public String firstName;
    public String lastName;
    public String companyName;
    public String title;
    public String userType;
    public boolean isActive;
    
    @JsonCreator
    public UserInfo() {
        // Sets the type to "User" whenever Jackson or other code builds an instance.
        type = "User";
    }
    
    @Override
    public Intent getViewIntent(Context context, ChatterBoxAppProvider provider) {
        return provider.getChatterIntents().getIntentForRecord(context, id);
    }
    
    // Case-insensitive, and false when userType is null, since equalsIgnoreCase is called on the
    // literal.
    public boolean isCustomer() {
        return "ChatterGuest".equalsIgnoreCase(userType);
    }

}
