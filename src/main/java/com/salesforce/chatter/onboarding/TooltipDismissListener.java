/*
 * Popup dismiss listener that reaches the OnboardingManager2 by casting holder.c and posts an
 * OnboardingTooltip event carrying this listener's id on the manager's EventBus.
 */
package com.salesforce.chatter.onboarding;

import android.widget.PopupWindow;

import com.bugsnag.android.x_2;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {

    public final x_2 holder;
    public final String tooltipId;

    public TooltipDismissListener(x_2 holder, String tooltipId) {
        this.holder = holder;
        this.tooltipId = tooltipId;
    }

    @Override
    public final void onDismiss() {
        ((OnboardingManager2) holder.c).eventBus.post(new OnboardingTooltip(tooltipId));
    }
}
