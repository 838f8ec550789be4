package app.flags

import android.content.Context
import android.view.View

/**
 * The long press on the feature flag screen's reset button. Nothing in the app shows what the
 * long press does, so it takes no action and leaves the event untaken (false); the tap clears
 * the developer overrides.
 */
class FlagLongClickListener(private val context: Context) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = false
}
