package app.text

import com.salesforce.chatter.R

/**
 * A string the app reads once, lazily ([kind] picks which). Kind 4 is the "Selected" suffix that
 * the analytics scope list adds to the selected row's spoken description (ScopeViewHolder).
 */
class StringSupplier(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        else -> getString(R.string.selected)
    }
}
