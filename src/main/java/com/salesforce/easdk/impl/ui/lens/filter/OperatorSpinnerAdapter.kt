/*
 * Array adapter for operator spinners that gives each drop-down row extra top and bottom padding.
 */
package com.salesforce.easdk.impl.ui.lens.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import com.salesforce.easdk.R

class OperatorSpinnerAdapter(context: Context, resource: Int, objects: List<Any>) : ArrayAdapter<Any>(context, resource, objects), SpinnerAdapter {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownView = super.getDropDownView(position, convertView, parent)

        // Padding is added only when a row is newly created. A recycled row already has it, and
        // adding it again would make the row grow each time it is reused. For example, a base top
        // padding of 8 px plus 4 px becomes 12 px, once.
        if (convertView == null) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.filter_operator_dropdown_item_padding)

            dropDownView.setPadding(dropDownView.paddingLeft,
                                    dropDownView.paddingTop + padding,
                                    dropDownView.paddingRight,
                                    dropDownView.paddingBottom + padding)
        }

        return dropDownView
    }
}
