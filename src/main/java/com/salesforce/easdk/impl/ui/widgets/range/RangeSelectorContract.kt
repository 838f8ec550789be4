/*
 * Pairs a range selector view, which renders the values, title and colours and holds a
 * decimal-digit count, with a presenter that takes slider selections from the view and opens a
 * modal for it.
 */
package com.salesforce.easdk.impl.ui.widgets.range

import androidx.annotation.ColorInt
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues

internal interface RangeSelectorContract {
    interface View {
        fun updateUI(
            values: RangeSelectorValues?, titleText: String,
            @ColorInt titleColor: Int, @ColorInt valueColor: Int
        )
        var numDecimalDigits: Int
    }
    interface Presenter {
        fun onUserSelection(selectedMin: Float, selectedMax: Float)
        fun launchModal(widgetView: RangeSelectorWidget)
    }
}
