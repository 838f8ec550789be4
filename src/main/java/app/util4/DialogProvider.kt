/*
 * Supplies a dialog on demand; this supplier always returns null.
 */
package app.util4

import android.app.Dialog

internal object DialogProvider : () -> Dialog? {
    override fun invoke(): Dialog? {
        return null
    }
}
