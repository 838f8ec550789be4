/*
 * Callback that casts its single target to match its use. As a Consumer it logs a revocation
 * failure for a UserAccountData target, with the user id abbreviated. As an Action it reloads the
 * bridge of a CordovaController target.
 */
package com.salesforce.auth;

import com.salesforce.aura.CordovaController;

import app.userauth.UserAccountData;
import app.log.AppLogger;
import app.text2.IdUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class RevokeTokensCallback implements Consumer, Action {


    public final Object target;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        AppLogger.logErrorWithCause("Failed to revoke auth token for " + IdUtils.abbreviateIds(((UserAccountData) this.target).getUserId()), th);
    }

    public RevokeTokensCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void run() {
        ((CordovaController) this.target).reloadBridge(true);
    }
}
