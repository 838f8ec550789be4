package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import com.salesforce.mobilecustomization.components.base.SalesforceTimelineEvent
import com.salesforce.mobilecustomization.components.base.TimelineEvent
import com.salesforce.uemservice.models.UVMView
import app.encoders.UVMViewParams

/**
 * Create a timeline event to be displayed. Reads the following params from the view:
 * label - Text to be displayed
 * icon - Icon associated with the event
 */
@Composable
fun MCFTimelineEvent(view: UVMView) {
    // Missing params default to empty strings; an empty icon matches no event type.
    val label = UVMViewParams.getStringParam(view, "label", "")
    val styleName = UVMViewParams.getStringParam(view, "icon", "")

    // The icon name is matched case-insensitively against the enum names by upper-casing it;
    // anything unmatched shows as COMPLETE.
    SalesforceTimelineEvent(
        label = label,
        type = TimelineEvent.values()
            .firstOrNull { it.name == styleName.uppercase() } ?: TimelineEvent.COMPLETE
    )
}
