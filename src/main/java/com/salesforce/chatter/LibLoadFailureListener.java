/*
 * Dialog click listener that, for any button, logs a library load failure and runs an
 * AuraRuleHandler action on the background scheduler without waiting for it.
 */
package com.salesforce.chatter;

import android.content.DialogInterface;

import app.log.AppLogger;
import scheduling.AppSchedulers;

import com.salesforce.chatter.aura.rule.AuraRuleHandler;


public final class LibLoadFailureListener implements DialogInterface.OnClickListener {
    public final Chatter chatter;

    public LibLoadFailureListener(Chatter chatter) {
        this.chatter = chatter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppLogger.logError("LibLoadFailure");
        io.reactivex.Completable.fromAction(new AuraRuleHandler(5)).subscribeOn(AppSchedulers.background).subscribe();
    }
}
