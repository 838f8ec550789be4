/*
 * Groups a script name with its config map and row metadata.
 */
package com.salesforce.easdk.impl.data.repeater

data class ChartConfig (
    val scriptName: String,
    val config: Map<String, Any>,
    val rowsMetaData: List<Any>
)
