/*
 * Nests a View contract whose implementers report, through isEllipsized, whether their text is
 * truncated.
 */
package com.salesforce.easdk.impl.ui.widgets.text

interface TextWidgetContract {
    interface View {
        fun isEllipsized(): Boolean
    }
}
