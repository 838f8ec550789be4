/*
 * Supplies filter, completion and error callbacks for RxJava launch chains, with an int fixed at
 * construction choosing which static method each interface method calls. The three methods read
 * the selector separately: selector 2, for example, makes test unbox its input, run call noOp, and
 * accept fall to its default logging.
 */
package com.salesforce.chatter.fus;

import com.salesforce.contentproviders.BaseRecordProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class LaunchErrorHandler implements Predicate, Action, Consumer
{
    public final int selector;
    
    @Override
    public final boolean test(final Object o) {
        boolean ignoreBridgeResetError = false;
        // Selectors 0 and 1 ask a static predicate about a Throwable. Any other value returns the
        // input itself, so a null input throws NullPointerException when unboxed.
        switch (this.selector) {
            case 0: {
                ignoreBridgeResetError = UserLauncher.BaseUserLaunch.ignoreBridgeResetError((Throwable)o);
                break;
            }
            case 1: {
                ignoreBridgeResetError = UserLauncher.BaseUserLaunch.ignorePreviewCleanupError((Throwable)o);
                break;
            }
            default: {
                ignoreBridgeResetError = (Boolean)o;
                break;
            }
        }
        final boolean b = ignoreBridgeResetError;
        return b;
    }
    
    @Override
    public void run() {
        // The default label is listed first but still catches only selectors other than 2 and 5;
        // selector 5 empties both static collections on BaseRecordProvider.
        switch (this.selector) {
            default: {
                UserLauncher.UserLaunch.scheduleCompletion();
                break;
            }
            case 2: {
                UserLauncher.BaseUserLaunch.noOp();
                break;
            }
            case 5: {
                BaseRecordProvider.recentObjectsByType.clear();
                BaseRecordProvider.recentRecords.clear();
                break;
            }
        }
    }
    
    @Override
    public void accept(final Object o) {
        // Only 3 and 7 have their own logging and every other selector logs through
        // UserLaunchWithRestart; each branch casts the input to Throwable.
        switch (this.selector) {
            default: {
                UserLauncher.UserLaunchWithRestart.logLaunchError((Throwable)o);
                break;
            }
            case 3: {
                UserLauncher.BaseUserLaunch.logCommunitySwitchFailure((Throwable)o);
                break;
            }
            case 7: {
                UserLauncher.UserLaunch.logLaunchFailure((Throwable)o);
                break;
            }
        }
    }
    
    public LaunchErrorHandler(final int selector) {
        this.selector = selector;
    }
}
