package com.salesforce.chatter;

import android.content.DialogInterface;

import app.log.AppLogger;
import scheduling.AppSchedulers;

import com.salesforce.chatter.aura.rule.AuraRuleHandler;

import io.reactivex.internal.operators.maybe.l_2;

public final class LibLoadFailureListener implements DialogInterface.OnClickListener {
    public final Chatter chatter;

    public LibLoadFailureListener(Chatter chatter) {
        this.chatter = chatter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Logs the failure and runs the Aura rule handler in the background, whichever button was
        // pressed.
        AppLogger.logError("LibLoadFailure");
        new l_2(new AuraRuleHandler(5), 5).l(AppSchedulers.background).i();
    }
}
