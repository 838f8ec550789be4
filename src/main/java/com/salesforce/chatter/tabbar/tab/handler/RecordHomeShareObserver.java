package com.salesforce.chatter.tabbar.tab.handler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Listens to the record home share count and triggers the record home share tooltip
 * once the count reaches three.
 */
public final class RecordHomeShareObserver implements SingleObserver<Integer> {
    public final ShareLinkMenu tabBarController;

    public RecordHomeShareObserver(ShareLinkMenu tabBarController) {
        this.tabBarController = tabBarController;
    }
    @Override
    public final void onSubscribe(Disposable d) {
        // Noop.
    }

    @Override
    public final void onSuccess(Integer result) {
        // Only an exact count of three triggers the tooltip. Lower or higher counts do nothing.
        if (result == 3) {
            tabBarController.onboardingTooltips.triggerTooltipAsync("tooltip_record_home_share");
        }
    }

    /**
     * Errors are dropped, so a failed count read just means no tooltip.
     */
    @Override
    public final void onError(Throwable e) {
        // Noop.
    }
}
