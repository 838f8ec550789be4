package com.salesforce.easdk.impl.ui.widgets.repeater

import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterData

/**
 * Contract between the repeater view and its presenter.
 */
interface RepeaterWidgetContract {

    /**
     * Contract methods implemented by the repeater view.
     */
    interface View {

        /**
         * Initializes the view with the given repeater data.
         */
        fun init(repeaterData: RepeaterData)

        /**
         * Binds the given cards and marks the selected indices.
         */
        fun bind(cards: List<Map<String, RepeaterCellBinding>>, selectedIndices: Set<Int>)
    }

    /**
     * Contract methods implemented by the RepeaterWidget class instance.
     */
    interface Presenter {
        /** Callback method that is triggered when the view is tapped */
        fun onRepeaterWidgetTap()
    }
}
