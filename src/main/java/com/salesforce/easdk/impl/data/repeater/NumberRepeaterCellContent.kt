/*
 * Colors stay as strings here; only backgroundColor may be null.
 */
package com.salesforce.easdk.impl.data.repeater

data class NumberRepeaterCellContent(
    val titleColor: String,
    val number: String,
    val numberColor: String,
    val backgroundColor: String?
) : RepeaterCellContent
