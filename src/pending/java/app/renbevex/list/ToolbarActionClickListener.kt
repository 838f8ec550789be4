package app.renbevex.list

import android.view.View

/**
 * Click listener of a SalesObjectFragment toolbar action view; [kind] is 0 for the import
 * contacts view and 1 for the scan view.
 */
class ToolbarActionClickListener(
    private val fragment: SalesObjectFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
            }
        }
    }
}
