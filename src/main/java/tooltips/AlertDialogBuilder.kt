package tooltips

import com.salesforce.chatter.onboarding.OnboardingManager2
import io.reactivex.functions.Consumer

/**
 * Takes the app launcher tooltip's shown count, as the stage-left refresh reads it, and shows the
 * tooltips that OnboardingTooltips registered while they have been shown fewer times than the
 * manager's limit and the user has more than one app to launch.
 */
class AlertDialogBuilder(
    private val appCount: Int,
    private val onboardingManager: OnboardingManager2
) : Consumer<Any?> {

    override fun accept(shownCount: Any?) {
        if (appCount > 1 && (shownCount as Int) < OnboardingManager2.TOOLTIP_SHOW_LIMIT) {
            onboardingManager.showTooltip("tooltip_app_launcher_tooltip")
        }
    }
}
