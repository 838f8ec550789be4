/*
 * Describes a navigation target: its destination type, its destination name and an optional page
 * name.
 */
package app.widget.interaction

import com.salesforce.easdk.impl.ui.widgets.interaction.WidgetInteractionAction

class NavigateAction(
    val destinationType: String,
    val destinationName: String,
    val pageName: String?,
) : WidgetInteractionAction
