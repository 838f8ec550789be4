/*
 * Runs follow-up work after a token change: run() points the web bridge at the refreshed URL and
 * resets its cookies, and accept() reports how many token revocations succeeded.
 */
package com.salesforce.auth;

import android.widget.Toast;

import app.log.AppLogger;
import app.text2.SfId;
import app.userauth.UserAccountData;

import com.salesforce.aura.CordovaController;
import com.salesforce.msdkabstraction.interfaces.RestResponse;
import com.salesforce.util.CommunityState;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * One object serves two roles: as an Action, owner must be an AccountRefreshReceiver; as a
 * Consumer, owner must be a FloatingBubbleService. Any other owner throws ClassCastException.
 */
public final class TokenUpdateTask implements Action, Consumer<List<RestResponse>> {
    public final Object owner;
    public final UserAccountData account;

    public TokenUpdateTask(Object owner, UserAccountData account) {
        this.owner = owner;
        this.account = account;
    }

    @Override
    public void run() {
        // Uses the receiver's bridge provider, client provider and activity, so the receiver's
        // onCreate must have run first.
        AccountRefreshReceiver owner = (AccountRefreshReceiver) this.owner;
        final CordovaController cc = owner.bridgeProvider.getCordovaController();
        owner.enhancedClientProvider.setupCordovaUrl(owner.activity, cc);
        if(CommunityState.isInternalCommunity()) {
            // Only internal communities get their cookies reset; the callback goes to the
            // controller together with the account.
            final RevokeTokensCallback contactsDefaults = new RevokeTokensCallback(cc);
            cc.setCookies(account, true, contactsDefaults);
        } else {
            AppLogger.logDebug("Non-internal community, not updating token.");
        }
    }

    @Override
    public void accept(List<RestResponse> responses) {
        FloatingBubbleService service = (FloatingBubbleService) owner;
        int successful = 0;
        for (RestResponse response : responses) {
            // Only status 200 counts. With responses 200, 204 and 500 the toast reads "Revoked 1
            // out of 3 successfully", and an empty list gives 0 out of 0.
            if (response.getStatusCode() == 200) {
                ++successful;
            }
        }
        String message = "Revoked " + successful + " out of " + responses.size() + " successfully";
        Toast.makeText(service.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // The user id is abbreviated before it is logged.
        AppLogger.logDebug("Finish revoking auth token for " + SfId.abbreviateIds(account.getUserId()));
    }
}
