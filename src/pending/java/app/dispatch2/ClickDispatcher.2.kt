// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch2

import com.salesforce.lmr.console.BinaryUrlAdapter
import com.salesforce.lmr.console.BinaryViewerActivity

class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            27 -> BinaryUrlAdapter.onUrlClick((target as BinaryUrlAdapter), (argument as String), view)
            28 -> BinaryViewerActivity.onUrlClick((target as BinaryViewerActivity), (argument as String), view)
        }
    }
}
