/*
 * Builds intents that open a note or record in S1MainFragmentActivity through a deep link. Both
 * interface methods hand off to buildIntent and differ only in the note flag.
 */
package com.salesforce.chatter;

import android.content.Context;
import android.content.Intent;

import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.fus.S1Values;
import com.salesforce.chatterbox.lib.ChatterIntentProvider;

import identity.AuthIdentifier;

import javax.inject.Inject;

public class DeepLinkIntentProvider implements ChatterIntentProvider {

    @Inject
    DeepLinkLauncher deepLinkLauncher;

    @Inject
    public DeepLinkIntentProvider() {
    }

    @Override
    public final Intent getIntentForNote(final Context context,
                                         final String noteId) {
        // Notes pass true, so the deep link forces the Aura view for files; getIntentForRecord
        // passes false for plain records.
        return buildIntent(context, noteId, true);
    }

    @Override
    public final Intent getIntentForRecord(final Context context,
                                           final String noteId) {
        return buildIntent(context, noteId, false);
    }

    public final Intent buildIntent(final Context context, final String recordId, final boolean isNote) {
        final Intent nextIntent = new Intent(context, S1MainFragmentActivity.class);
        // The deep link names the sObject component with the view action for the given id, and the
        // injected launcher attaches it to the activity intent it returns.
        return deepLinkLauncher.addDeepLinkToIntent(nextIntent, DeepLink.builder()
            .setS1Values(S1Values.builder(MainActivityDeepLinkRoute.sObjectComponent)
                .setId(AuthIdentifier.from(recordId))
                .setAction(MainActivityDeepLinkRoute.viewComponent)
                .setForceAuraForFile(isNote)
                .build())
            .build());
    }

}
