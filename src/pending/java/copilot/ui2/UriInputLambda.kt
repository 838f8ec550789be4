/*
 * Wraps a call to copilotInputSection as a plain (Composer, Int) function, capturing its arguments
 * at construction; invoke passes them on with the given composer and a fixed flags value.
 */
package copilot.ui2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import copilot.ui.CopilotActionHandler

// Restarts copilotInputSection with the captured arguments when its scope is recomposed
class UriInputLambda (
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val painter: c1.I_2,
    val imageUri: Uri,
    val onValueChange: (String) -> Unit,
    val onResult: Function1<Uri?, Unit>,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onRetryAction: () -> Unit,
    val isEnabled: Boolean,
    val state: CopilotActionHandler,
    val isReadOnly: Boolean,
    changed: Int,
    val pageIndex: Int

): (Composer, Int)->Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Both branches make the same call, so every pageIndex gives the same result.
        return when (pageIndex) {
            // The stored modifier and the changed argument are not forwarded; flags are always the
            // constant 4145 run through updateChangedFlags, whatever Int invoke receives.
            0 ->  copilotInputSection(focusRequester,painter,imageUri,onValueChange,onResult,onDismiss,onConfirm,onCancel,onRetryAction,isEnabled,state,isReadOnly,composer,updateChangedFlags(4145))
            else -> copilotInputSection(focusRequester,painter,imageUri,onValueChange,onResult,onDismiss,onConfirm,onCancel,onRetryAction,isEnabled,state,isReadOnly,composer,updateChangedFlags(4145))
        }
    }

}
