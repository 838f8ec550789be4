package com.salesforce.easdk.impl.ui.widgets.interaction

import app.widget.interaction.InteractionEvent2
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter

/**
 * Interaction widget presenter declares the abstract functionality and the behavior required by the interaction widget presenter.
 *
 */
interface InteractionWidgetPresenter: WidgetPresenter {
    /**
     * Defines the functionality to handle to interaction button click.
     */
    fun onInteractClicked()

    /**
     * Defines the functionality to handle the interaction widget action click.
     * @param action the interaction action chosen for the interaction widget
     */
    fun onActionClicked(action: WidgetInteractionAction)


    /**
     * List of [WidgetInteractionAction] to populate the interaction widget.
     */
    fun getInteractionActions(): List<WidgetInteractionAction>

    /**
     * Label of the interaction widget.
     */
    fun getInteractionLabel(): String

    /**
     * Check if an interaction button can be shown.
     */
    fun shouldShowInteractionButton(): Boolean

    /**
     * @return an interaction event, if any
     */
    fun getInteractionEvent(): InteractionEvent2?
}
