package app.renbevex.list

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import app.ui.components2.OnboardingScreen

/**
 * The onboarding dialog's content: the slide screen, whose dismiss closes the dialog.
 */
@Composable
fun OnboardingContent(fragment: DialogFragment) {
    OnboardingScreen(onDismiss = { fragment.dismiss() })
}
