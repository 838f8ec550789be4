/*
 * A record entity carrying its url and a subscription reference; viewing it asks the provider's
 * Chatter intents for a record intent built from the inherited id.
 */
package com.salesforce.chatterbox.lib.connect;

import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;

@JsonIgnoreProperties (ignoreUnknown = true)
public class RecordInfo extends EntityInfo {
    public ReferenceInfo mySubscription;
    public String url;
    
    @Override
    public Intent getViewIntent(Context context, ChatterBoxAppProvider provider) {
        return provider.getChatterIntents().getIntentForRecord(context, id);
    }
}
