package com.salesforce.chatterbox.lib.connect;

import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareInfo {
    public EntityInfo entity;
    public String sharingType;
    
    /**
     * Gets the default drawable resource ID to use if an entity image is not available.
     * The default is this base implementation returns -1.  Subclasses should override
     * this method to return an appropriate default drawable.
     * 
     * @return  -1, indicating there is no special default drawable.  Subclasses should
     *   override and return an actual drawable resource ID.
     */
    public int getDefaultDrawableId() {
        return -1;
    }
    
    /**
     * Gets the {@link android.content.Intent} for viewing the underlying entity.
     *
     * @param context the {@link android.content.Context}
     * @param provider the {@link com.salesforce.chatterbox.lib.ChatterBoxAppProvider}
     *
     * @return the {@link android.content.Intent} of the underlying entity, or null if
     *   {@code entity} is null.
     */
    public Intent getViewIntent(Context context, ChatterBoxAppProvider provider) {
        return entity != null ? entity.getViewIntent(context, provider) : null;
    }
}
