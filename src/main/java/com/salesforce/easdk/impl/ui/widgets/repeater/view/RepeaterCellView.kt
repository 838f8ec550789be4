package com.salesforce.easdk.impl.ui.widgets.repeater.view

import android.view.View
import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding

/**
 * Contract for a view for an individual repeater cell.
 */
interface RepeaterCellView<in T : RepeaterCellBinding> {
    /**
     * Binds the view to layout.
     *
     * @param repeaterCellBinding the data to be bound to the layout
     * @param listener click listener for the view
     */
    fun bindData(repeaterCellBinding: T, listener: View.OnClickListener?)

}
