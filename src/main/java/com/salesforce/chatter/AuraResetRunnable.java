/*
 * Runnable that tears down the Aura web layer and then turns offline syncing back on. Any
 * exception is logged rather than thrown, so the thread running the reset carries on.
 */
package com.salesforce.chatter;

import app.log.AppLogger;

import com.salesforce.aura.ResetState;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;

public final class AuraResetRunnable implements Runnable {
    public final ChatterApp app;
    public final boolean clearSession;

    public AuraResetRunnable(ChatterApp app, boolean clearSession) {
        this.app = app;
        this.clearSession = clearSession;
    }

    @Override
    public void run() {
        final boolean clearSession = this.clearSession;
        final int procCount = ChatterApp.activeCount;
        ChatterApp app = this.app;
        try {
            AppLogger.logDebug("resetting aura");

            final BridgeProvider bridgeProvider = app.bridgeProvider;
            // With no bridge provider the panel and Cordova resets are skipped, but the offline
            // sync step below still runs.
            if (bridgeProvider != null) {
                bridgeProvider.getAuraPanelManager().reset();
                // clearSession is forwarded unchanged, and the reset is always tagged with the
                // LOGOFF reset state.
                app.bridgeProvider.getCordovaController().reset(clearSession, ResetState.LOGOFF);
            }

            AppLogger.logDebug("resetting offline sync");
            app.offlineManager.setSyncing(true);
        } catch (Exception e) {
            AppLogger.logErrorWithCause("Exception resetting aura components.", e);
        }

    }
}
