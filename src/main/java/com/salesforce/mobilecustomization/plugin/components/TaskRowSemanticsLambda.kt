/*
 * Sets testTagsAsResourceId on a semantics node, so its test tags, such as "task_row", appear as
 * resource ids to UI tools.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TaskRowSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
