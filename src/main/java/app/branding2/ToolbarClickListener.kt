package app.branding2

import android.view.View

// Every variant forwards the click to the handler
internal class ToolbarClickListener(
    val handler: (View) -> Unit,
    val type: Int,
) : View.OnClickListener {
    /**
     * The type value is never read here; every click goes to the same handler.
     */
    override fun onClick(view: View) {
        handler(view)
    }
}
