/*
 * Shows two one-time onboarding hints on the dashboard: a scroll onboarding for visualization
 * widgets, and a tooltip for overflowing text widgets. Each hint is gated by the admin "onboarding
 * disabled" flag and by its own persisted "already shown" flag in OnboardingPrefs. The tooltip
 * path sets its flag right after showing. The scroll path does not set its flag, so the caller has
 * to call setScrollableWidgetOnboardingShown to stop it from showing again.
 */
package dashboard.visualization

import android.content.Context
import android.view.View

import app.tooltip.BottomSheetDialog
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipFlags
import app.tooltip.TooltipOptions
import app.tooltip.TooltipPosition

import com.salesforce.easdk.impl.ui.OnboardingManager
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.util.sharedprefs.AdminSettingsPrefs
import com.salesforce.easdk.util.sharedprefs.OnboardingPrefs

import java.util.concurrent.atomic.AtomicInteger

class DashboardOnboardingManager(
    private val onboardingPrefs: OnboardingPrefs,
    private val adminSettingsPrefs: com.salesforce.easdk.util.sharedprefs.AdminSettingsPrefs
) : OnboardingManager {


    override fun setScrollableWidgetOnboardingShown() {
        onboardingPrefs.isVisualizationOnboardAlreadyShown = true
    }

    override fun showScrollableWidgetOnboardingModal(view: DashboardContract.View) {
        // All three conditions must hold. Showing the scroll onboard here leaves
        // isVisualizationOnboardAlreadyShown unchanged, so it can appear on every call until
        // setScrollableWidgetOnboardingShown runs.
        val shouldShowOnboard =
            !adminSettingsPrefs.isOnboardingDisabled &&
                    !onboardingPrefs.isVisualizationOnboardAlreadyShown &&
                    view.hasAnyVisualizationWidget()

        if (shouldShowOnboard) {
            view.showScrollOnboard()
        }
    }

    override fun showTextWidgetOverflownTooltip(context: Context, textView: View, xOffset: Int) {
        // Only the admin flag and the tooltip's own shown flag gate this. Nothing checks whether
        // the text view actually overflows.
        val shouldShowTooltip =
                !adminSettingsPrefs.isOnboardingDisabled &&
                        !onboardingPrefs.isTextPopupToolTipShown

        if (shouldShowTooltip) {
            val tooltipView = TooltipFlags()
                .apply {
                    markVisible()
                    markHidden()
                }
            // getAndIncrement gives each tooltip built in the process its own id. The first is 1,
            // the next 2, and so on.
            TooltipBuilder(tooltipIdCounter.getAndIncrement()).apply {
                checkNotBuilt()
                anchorView = textView
                gravity = TooltipPosition.BOTTOM
                checkNotBuilt()
                flags = tooltipView.flags
                delay = -1L
                checkNotBuilt()
                timeout = 800L
                val tooltipText = context.getString(R.string.text_widget_tooltip)
                checkNotBuilt()
                text = tooltipText
                checkNotBuilt()
                this.xOffset = xOffset
                checkNotBuilt()
                overlayDismiss = false
                checkNotBuilt()
                outsideTouchable = true
                checkNotBuilt()
                options = TooltipOptions.DEFAULT
                checkNotBuilt()
                animationStyle = 0
                styleRes = R.style.App_Tooltip
                build()
            }.let {
                BottomSheetDialog(context, it).show()
            }

            // The flag is set after show() returns, so the tooltip appears at most once while the
            // preference keeps its value.
            onboardingPrefs.isTextPopupToolTipShown = true
        }
    }

    companion object {
        /**
         * The counter lives in the companion object, so every manager instance draws ids from the
         * same sequence.
         */
        private val tooltipIdCounter = AtomicInteger(0x1)
    }
}
