/*
 * Supplies a global action on demand; this supplier always returns null.
 */
package app.util4

import com.salesforce.mobilecustomization.plugin.data.GlobalAction

internal object GlobalActionProvider : () -> GlobalAction? {
    override fun invoke(): GlobalAction? {
        return null
    }
}
