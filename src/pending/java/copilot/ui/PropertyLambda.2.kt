// Kind 4 of this merged lambda, which no site of this version builds: it sets a string semantics
// property that SemanticsHelper does not name; kept out of the build.
package copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.semantics.SemanticsHelper

class PropertyLambda(@JvmField val value: String, @JvmField val mode: Int) {
    fun invoke(p0: Any?): Any = when (mode) {
        4 -> {
            SemanticsHelper.setStringProperty(p0 as SemanticsPropertyReceiver, value)
        }
        else -> Unit
    }
}
