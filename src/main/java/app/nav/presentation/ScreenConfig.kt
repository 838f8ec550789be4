package app.nav.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Z_2

/**
 * Pushes the fragment by default; the title starts as an empty live value to be filled later.
 */
class ScreenConfig(val fragment: Fragment,
                   val preferredPresentation: PresentationStyle = PresentationStyle.PUSH,
                   val titleLiveData: Z_2<String> = Z_2()) {
    val presentation: PresentationStyle get() = preferredPresentation
    val title: Z_2<String> get() = titleLiveData
}
