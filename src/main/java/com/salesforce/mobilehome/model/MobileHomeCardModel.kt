/*
 * Pairs card info with a view representation that is mutable and null until assigned.
 */
package com.salesforce.mobilehome.model

import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation

data class MobileHomeCardModel (
    val cardInfo: MobileHomeDataInfo,
    var viewRepresentation: SummaryViewRepresentation? = null
)
