/*
 * Immutable status with an optional header, body text, a warning flag and an optional deferred
 * click action.
 */
package contacts.ui

import copilot.ui.DeferredActionLambda

data class ViewStatus(
        val header: String?,
        val body: String,
        val hasWarning: Boolean,
        val onClick: DeferredActionLambda?
)
