/*
 * Builds the app-launcher and all-items popups from the views and texts held in its public fields
 * and hands them to OnboardingManager2.scheduleTooltip. Both popups share one setup: vertical
 * position 1, an arrow, a title and a description, and the brand's primary color when offline app
 * branding is on. Nothing is built unless both anchor views are set.
 */
package com.salesforce.chatter.onboarding;

import android.view.View;

import app.log.AppLogger;
import ui.tooltip.ToolTipBuilderImpl;
import ui.tooltip.ToolTip;
import ui.tooltip.ToolTipPopup;

/**
 * Builds tooltip views and schedules them in onboarding manager.
 */
public final class OnboardingTooltips {

    public View launcherView;
    public String launcherTooltipTitle;
    public String launcherTooltipBody;

    public View allItemsView;
    public String allItemsTooltipTitle;
    public String allItemsTooltipBody;

    /**
     * The manager's featureManager and brandingProvider must already be injected, because both are
     * dereferenced here without null checks.
     */
    public final void registerTooltips(final OnboardingManager2 manager) {
        // If either anchor is null, neither popup is built or scheduled, so one popup is never
        // registered without the other.
        if (launcherView != null && allItemsView != null) {
            ToolTipBuilderImpl launcherBuilder = ToolTip.builder(launcherView);
            launcherBuilder.verticalPosition = 1;
            launcherBuilder.showArrow = Boolean.TRUE;
            launcherBuilder.setTitleText(launcherTooltipTitle);
            launcherBuilder.setDescriptionText(launcherTooltipBody);
            ToolTipPopup launcherTooltip = launcherBuilder.build();

            if (manager.featureManager.isOfflineAppBrandingEnabled()) {
                launcherTooltip.setBackgroundColor(manager.brandingProvider.getPrimaryColor());
            }

            // The launcher popup is scheduled before the all-items one. The ids use the "tooltip_"
            // prefix, not the "trigger_" ids that TooltipTriggerFunction matches.
            manager.scheduleTooltip("tooltip_app_launcher_tooltip", launcherTooltip);

            ToolTipBuilderImpl allItemsBuilder = ToolTip.builder(allItemsView);
            allItemsBuilder.verticalPosition = 1;
            allItemsBuilder.showArrow = Boolean.TRUE;
            allItemsBuilder.setTitleText(allItemsTooltipTitle);
            allItemsBuilder.setDescriptionText(allItemsTooltipBody);
            ToolTipPopup allItemsTooltip = allItemsBuilder.build();

            if (manager.featureManager.isOfflineAppBrandingEnabled()) {
                allItemsTooltip.setBackgroundColor(manager.brandingProvider.getPrimaryColor());
            }

            manager.scheduleTooltip("tooltip_all_items_tooltip", allItemsTooltip);
            AppLogger.logDebug("App ToolTip REGISTER");
        }
    }

}
