package components

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Fragment result listener over [target]; [kind] selects the handler.
 *
 * Kind 23 (FileInfoFragment's "remove_file" result, sent by RemoveFileDialog after it schedules
 * the delete) has no branch: nothing in the tree shows its body.
 */
class AppComponent(private val target: Any?, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            else -> {}
        }
    }
}
