/*
 * Supplies a task on demand; this supplier always returns null.
 */
package app.util4

import com.salesforce.mobilecustomization.plugin.data.Task

internal object TaskProvider : () -> Task? {
    override fun invoke(): Task? {
        return null
    }
}
