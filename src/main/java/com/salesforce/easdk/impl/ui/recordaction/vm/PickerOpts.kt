package com.salesforce.easdk.impl.ui.recordaction.vm

import com.salesforce.easdk.impl.data.recordaction.RecordAction

/**
 * The record actions the picker offers, already filtered to the column's action names.
 */
typealias PickerOpts = List<RecordAction>
