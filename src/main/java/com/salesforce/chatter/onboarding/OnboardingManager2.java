/*
 * Tracks onboarding tooltips on screen and counts, in shared preferences, how often each kind has
 * been triggered. scheduleTooltip and triggerTooltipAsync start a TaskSingle on the io scheduler,
 * but only while tooltipRegistry is set. shownCountObservable wraps the same kind of source with
 * TooltipTriggerFunction, which calls incrementTooltipCount for a known trigger id. Popups on
 * screen are kept in shownTooltips: TooltipTriggerFunction.onShown empties it through
 * dismissShownTooltips before adding the new popup, and isTooltipShowing reads it. The injected
 * EventBus, FeatureManager and BrandingProvider are read by TooltipDismissListener and
 * OnboardingTooltips.
 */
package com.salesforce.chatter.onboarding;

import android.content.SharedPreferences;
import android.view.View;

import com.bugsnag.android.x_2;
import com.bumptech.glide.load.engine.v_2;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.core.settings.FeatureManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import mainthread.MainThreadScheduler;

import org.greenrobot.eventbus.EventBus;

import rx.MappedSingle;
import rx.TaskSingle;
import schedulers.WorkSchedulers;
import callables.SourceCallable;
import ui.tooltip.ToolTipPopup;

/**
 * Handles tooltip display logic and counting tooltips shown to users
 */
public final class OnboardingManager2 {

    /**
     * Cap on each stored count: incrementTooltipCount stops writing once a key holds 5.
     */
    public static final int TOOLTIP_SHOW_LIMIT = 5;
    /**
     * Format keys whose %s is filled with the string from appContext.d, so each value of that
     * string gets its own set of counters.
     */
    static final String LOG_MODAL_DISMISSED = "%s.onboardingModalDismiss";
    static final String LOG_APP_LAUNCHER = "%s.appLauncherToolTip";
    static final String LOG_ALL_ITEMS = "%s.allItemsToolTip";
    static final String LOG_CHATTER = "%s.chatterLanding";
    static final String LOG_MENU_TAB = "%s.menuTabLanding";
    static final String LOG_EDIT_PLATFORM_NAV = "%s.editPlatformNav";
    static final String LOG_RECORD_HOME = "%s.recordHomeLanding";
    static final String LOG_RECORD_HOME_SHARE = "%s.recordHomeShare";

    @Inject
    EventBus eventBus;

    @Inject
    FeatureManager featureManager;

    @Inject
    BrandingProvider brandingProvider;

    /**
     * Used only as a gate here: scheduling and triggering do nothing while it is null.
     */
    public HashMap tooltipRegistry;
    public v_2 appContext;
    /**
     * Popups tracked as shown. It may be null, which dismissShownTooltips and isTooltipShowing
     * treat as empty.
     */
    public ArrayList<ToolTipPopup> shownTooltips;

    public final void dismissShownTooltips() {
        if (shownTooltips != null && !shownTooltips.isEmpty()) {
            for (ToolTipPopup tooltip : shownTooltips) {
                tooltip.dismissIfShowing();

                if(tooltip.getContentView() != null) {
                    tooltip.getContentView().setVisibility(View.GONE);
                }
            }
            // Clearing after the loop leaves nothing tracked, so isTooltipShowing returns false
            // until a new popup is added.
            shownTooltips.clear();
        }
    }

    public final boolean isTooltipShowing() {
        if (shownTooltips != null) {
            for (ToolTipPopup tooltip : shownTooltips) {
                if (tooltip.isShowing()) return true;
            }
        }

        return false;
    }

    /**
     * Whether the counted launches (kept under "app_launch_count", counted up to 5 on each resume
     * of a signed-in user) have reached three, the one at which the launcher tooltips are offered.
     */
    public final boolean isApplaunchCount3() {
        // The default of 0 means a missing entry reads as not three.
        return ((SharedPreferences) appContext.c).getInt("app_launch_count", 0) == 3;
    }

    public final void scheduleTooltip(final String tooltipId, final ToolTipPopup p) {
        if (tooltipRegistry != null) {
            // Runs the source on the io scheduler and passes the result to an x_2 built from this
            // manager, the id and the popup. The call itself returns at once.
            new TaskSingle(new SourceCallable(appContext, 11), 2).subscribeOn(WorkSchedulers.io)
                    .subscribe(new x_2(this, tooltipId, p));
        }
    }

    public final MappedSingle shownCountObservable(final String tooltipId) {
        TaskSingle source = new TaskSingle(new SourceCallable(appContext, 11), 2);
        return new MappedSingle(source, new TooltipTriggerFunction(this, tooltipId), 4);
    }

    public final void triggerTooltipAsync(final String tooltipId) {
        if (tooltipRegistry != null) {
            // Unlike scheduleTooltip, the result is observed on the main thread.
            new TaskSingle(new SourceCallable(appContext, 11), 2).subscribeOn(WorkSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new x_2(this, tooltipId, false, 23));
        }
    }

    /**
     * triggerTooltipAsync under the name the tab bar callback calls for a scheduled tooltip.
     */
    public final void showTooltip(final String tooltipId) {
        triggerTooltipAsync(tooltipId);
    }

    /**
     * shownCountObservable under the name the tab bar controller calls for a "trigger_" key.
     */
    public final MappedSingle checkTooltip(final String tooltipId) {
        return shownCountObservable(tooltipId);
    }

    public final int incrementTooltipCount(final String key) {
        // Example: key "%s.chatterLanding" with appContext.d "u1" gives "u1.chatterLanding".
        final String shownCountKey = String.format(key, (String) appContext.d);
        final SharedPreferences preferences = (SharedPreferences) appContext.c;
        final int shownCount = preferences.getInt(shownCountKey, 0);
        int updatedCount = shownCount;

        // A stored 4 becomes 5 and is written. A stored 5 or more is returned unchanged and
        // nothing is written.
        if (shownCount < TOOLTIP_SHOW_LIMIT) {
            updatedCount++;
            // The key is formatted again to the same string. apply() writes in the background, so
            // the returned count can come back before the write is stored.
            preferences.edit().putInt(String.format(key, (String) appContext.d), updatedCount).apply();
        }

        return updatedCount;
    }

}
