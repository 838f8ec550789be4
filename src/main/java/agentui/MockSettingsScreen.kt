package agentui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import copilot.ui2.ConfirmButton

/**
 * The body of the agent's settings sheet while its onboarding is pending (AttendeeListCard shows
 * it in the OnboardingSheet): the confirm button, which records the user's agreement through the
 * action it is given.
 */
object MockSettingsScreen {

    @Composable
    fun Content(onAgree: () -> Unit) {
        ConfirmButton(onAgree)
    }

    /** The compiled form the merged lambdas call (composer and changed flags last). */
    @Suppress("UNCHECKED_CAST")
    fun show(onAgree: Function0<*>, composer: Composer, changed: Int) {
        (@Composable { Content(onAgree as () -> Unit) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
