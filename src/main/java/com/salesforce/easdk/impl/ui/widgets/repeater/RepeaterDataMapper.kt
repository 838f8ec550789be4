/*
 * Declares how repeater data for a given page and the per-card cell bindings are obtained from one
 * source.
 */
package com.salesforce.easdk.impl.ui.widgets.repeater

import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterData

interface RepeaterDataMapper {
    fun getRepeaterData(page: Int): RepeaterData
    fun getRepeaterCards(): List<Map<String, RepeaterCellBinding>>
    companion object
}
