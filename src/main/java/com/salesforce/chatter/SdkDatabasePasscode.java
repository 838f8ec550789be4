package com.salesforce.chatter;

import android.content.Context;

import app.component.AppComponentHolder;
import app.log.AppLogger;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.nitro.interfaces.DatabasePasscode;

/**
 * Supplies the database passcode from the SelbeDex SDK encryption key instead of deriving one
 * per user.
 */
public class SdkDatabasePasscode implements DatabasePasscode {

    public SdkDatabasePasscode() {
        // Injects this instance's members through the shared app component, so that component must
        // already be set up before construction.
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final String getUserPasscodeForDb(final Context context) {
        AppLogger.logDebug("Using SDK key");
        final String encryptionKey = SelbeDexAbstractSDKManager.getEncryptionKey();
        return encryptionKey;
    }

}
