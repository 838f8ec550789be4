/*
 * Rx Action that sets the account's community on the branding provider and applies any locally
 * available branding to the Chatter activity. It then styles the action bar whether or not assets
 * were found.
 */
package com.salesforce.chatter;

import app.branding3.BrandingHelper;
import app.log.AppLogger;
import app.userauth.UserAccountData;

import io.reactivex.functions.Action;

public final class BrandingLoadAction implements Action {
    public final Chatter chatter;
    public final UserAccountData account;

    public BrandingLoadAction(Chatter chatter, UserAccountData account) {
        this.chatter = chatter;
        this.account = account;
    }

    @Override
    public void run() {
        Chatter chatter = this.chatter;
        chatter.brandingProvider.setCommunityId(account.getCommunityId());
        // Populating the intent and applying branding only happen when the local check passes;
        // nothing is fetched from the network here.
        if (chatter.brandingProvider.loadAndCheckBranding()) {
            AppLogger.logDebug("Branding assets were available in onCreate()");
            chatter.brandingProvider.populateBrandingDataForIntent(chatter.getIntent(), "");
            chatter.applyBranding();
        }
        // Runs in both cases, so the action bar is styled even when no branding loaded.
        BrandingHelper.applyActionBarBranding(chatter);
    }
}
