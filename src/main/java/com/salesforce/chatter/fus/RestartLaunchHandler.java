/*
 * Routes three RxJava callbacks to static methods taking one UserLaunchWithRestart: subscribe
 * hands the Maybe's emitter to resolveLaunchIntent, accept passes each emitted Intent to
 * startPostLaunch, and run calls finishActivity.
 */
package com.salesforce.chatter.fus;

import android.content.Intent;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class RestartLaunchHandler implements MaybeOnSubscribe, Consumer, Action
{
    public final UserLauncher.UserLaunchWithRestart restart;
    
    @Override
    public void accept(final Object o) {
        UserLauncher.UserLaunchWithRestart.startPostLaunch(this.restart, (Intent)o);
    }
    
    @Override
    public void run() {
        UserLauncher.UserLaunchWithRestart.finishActivity(this.restart);
    }
    
    @Override
    public void subscribe(final MaybeEmitter maybeEmitter) {
        // The emitter is passed on as is, so whether the Maybe emits, completes empty or errors is
        // decided inside resolveLaunchIntent.
        UserLauncher.UserLaunchWithRestart.resolveLaunchIntent(this.restart, maybeEmitter);
    }
    
    public RestartLaunchHandler(final UserLauncher.UserLaunchWithRestart restart) {
        this.restart = restart;
    }
}
