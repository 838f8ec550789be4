package com.salesforce.easdk.impl.data.table

import androidx.annotation.ColorInt

/**
 * General UI related config to be applied on the table
 */
data class TableUIConfig(
    @ColorInt val borderColor: Int,
    @ColorInt val borderWidth: Int
)
