/*
 * Maps a trigger id to the matching count format key on OnboardingManager2 and bumps that count
 * through incrementTooltipCount. As a shown listener, it makes the newly shown popup the only one
 * the manager tracks.
 */
package com.salesforce.chatter.onboarding;

import com.bugsnag.android.x_2;

import io.reactivex.functions.Function;

import ui.tooltip.ToolTip;
import ui.tooltip.ToolTipPopup;

/**
 * Serves two roles: as a mapping function the fields hold the manager and the trigger id,
 * as a shown listener they hold the manager's holder and the shown tooltip.
 */
public final class TooltipTriggerFunction implements Function<Boolean, Integer>, ToolTip.ShownListener {

    public final Object owner;
    public final Object trigger;

    public TooltipTriggerFunction(Object owner, Object trigger) {
        this.owner = owner;
        this.trigger = trigger;
    }

    /**
     * A null input throws NullPointerException when it is unboxed in the if.
     */
    @Override
    public Integer apply(Boolean triggerTooltips) {
        // Stays 0 for a false input or an unknown id, and in those cases no preference is written.
        int shownCount = 0;
        OnboardingManager2 manager = (OnboardingManager2) owner;
        if (triggerTooltips) {
            // Example: true with "trigger_chatter" and a stored 2 writes 3 under the
            // chatterLanding key and returns 3. With a stored 5 it returns 5.
            switch ((String) trigger) {
                case "trigger_app_launcher_tooltip":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_APP_LAUNCHER);
                    break;
                case "trigger_onboarding_modal":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_MODAL_DISMISSED);
                    break;
                case "trigger_record_home_share":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_RECORD_HOME_SHARE);
                    break;
                case "trigger_all_items_tooltip":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_ALL_ITEMS);
                    break;
                case "trigger_record_home":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_RECORD_HOME);
                    break;
                case "trigger_chatter":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_CHATTER);
                    break;
                case "trigger_menu_tab":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_MENU_TAB);
                    break;
                case "trigger_edit_platform_nav":
                    shownCount = manager.incrementTooltipCount(OnboardingManager2.LOG_EDIT_PLATFORM_NAV);
                    break;
                default:
                    break;
            }
        }
        return shownCount;
    }

    @Override
    public void onShown() {
        // In this role the owner is an x_2 whose c field is cast to the manager.
        OnboardingManager2 manager = (OnboardingManager2) ((x_2) owner).c;
        // Dismisses and clears every other tracked popup first, so only the new one is tracked
        // afterwards.
        manager.dismissShownTooltips();
        // Requires shownTooltips to be non-null. dismissShownTooltips tolerates null, but add does
        // not.
        manager.shownTooltips.add((ToolTipPopup) trigger);
    }
}
