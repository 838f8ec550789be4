/*
 * Pairs a fragment with its presentation style, PUSH by default, and a title LiveData;
 * presentation and title return those constructor values.
 */
package app.nav.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

class ScreenConfig(val fragment: Fragment,
                   val preferredPresentation: PresentationStyle = PresentationStyle.PUSH,
                   val titleLiveData: MutableLiveData<String> = MutableLiveData()) {
    val presentation: PresentationStyle get() = preferredPresentation
    val title: MutableLiveData<String> get() = titleLiveData
}
