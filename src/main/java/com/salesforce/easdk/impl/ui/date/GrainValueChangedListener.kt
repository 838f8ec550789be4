package com.salesforce.easdk.impl.ui.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.RelativeDateGrainValue

/** A listener for changes to grain selections */
interface GrainValueChangedListener {

    /** Called when a Date Grain Selection has changed */
    fun onSelectionChanged(value: RelativeDateGrainValue)
}
