package listeners

import android.view.View
import app.options.OptionViewHolder
import app.options.OptionsAdapter

/**
 * Click on an option's checkbox; [kind] selects the handler on [target].
 *
 * Kind 1: the checkbox has already toggled itself, so the adapter records the new state for the
 * row (see OptionsAdapter.onBindViewHolder and onItemChecked).
 */
class OptionClickListener(
    private val target: Any?,
    private val holder: Any?,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as OptionsAdapter).onItemChecked(holder as OptionViewHolder, position)
        }
    }
}
