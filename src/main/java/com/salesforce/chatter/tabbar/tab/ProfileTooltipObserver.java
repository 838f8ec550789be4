/*
 * Receives a single Integer and asks MainTabBarController's onboarding manager to show the profile
 * menu tooltip only when the value is 2. Errors and the subscription handle are ignored.
 */
package com.salesforce.chatter.tabbar.tab;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ProfileTooltipObserver implements SingleObserver {
    public final MainTabBarController owner;

    public ProfileTooltipObserver(MainTabBarController main) {
        this.owner = main;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        int intValue = ((Integer) obj).intValue();
        if (intValue == 2) {
            this.owner.onboardingManager.triggerTooltipAsync("tooltip_profile_menu");
        }
    }
}
