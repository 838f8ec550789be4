package com.salesforce.easdk.impl.ui.widgets.repeater.view

/**
 * Interface for detecting when RepeaterView is tapped.
 */
interface RepeaterClickListener {
    /**
     * Fired when a card in the repeater widget is tapped for navigation.
     *
     * @param position the position of the tapped card.
     */
    fun onCardClicked(position: Int)

}
