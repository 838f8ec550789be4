/*
 * Pairs a clear mode with the lens ids it applies to.
 */
package app.widget.interaction

import com.salesforce.easdk.impl.ui.widgets.interaction.WidgetInteractionAction

class ClearAction(
    val clearType: ClearMode,
    val lensIds: List<String>,
) : WidgetInteractionAction
