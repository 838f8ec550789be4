/*
 * Defers one of two static launch steps as an RxJava Action, holding both arguments as untyped
 * objects that run() casts according to the selector.
 */
package com.salesforce.chatter.fus;

import androidx.fragment.app.FragmentActivity;
import app.userauth.UserAccountData;

import io.reactivex.functions.Action;

public final class LaunchAction implements Action
{
    public final int selector;
    public final UserLauncher.BaseUserLaunch launch;
    public final Object first;
    public final Object second;
    
    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                // Selector 0 expects first to be a UserAccountData and second a String. A
                // mismatched type fails with ClassCastException only when run() executes, not at
                // construction.
                UserLauncher.BaseUserLaunch.resetDatabaseForUser(this.launch, (UserAccountData)this.first, (String)this.second);
                break;
            }
            default: {
                // Other selectors: first is a Boolean, second a FragmentActivity, and launch must be a
                // UserLaunch.
                UserLauncher.UserLaunch.notifyAfterLaunch((FragmentActivity)this.second, (UserLauncher.UserLaunch)this.launch, (Boolean)this.first);
                break;
            }
        }
    }
    
    /**
     * Takes its arguments as launch, first, second, selector, so callers put the selector last,
     * and the constructor checks no types.
     */
    public LaunchAction(final UserLauncher.BaseUserLaunch launch, final Object first, final Object second, final int selector) {
        this.selector = selector;
        this.launch = launch;
        this.first = first;
        this.second = second;
    }
}
