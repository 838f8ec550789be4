/*
 * Defines the widget's two sides: a view rendering InputData, and a presenter receiving selected
 * Float values.
 */
package com.salesforce.easdk.impl.ui.widgets.input

import com.salesforce.easdk.impl.data.input.InputData

interface InputWidgetContract {
    interface View {
        fun updateUI(input: InputData?)
    }

    interface Presenter {
        fun onUserSelection(selectedValue: Float)
    }
}
