/*
 * Pairs a destination, which defaults to SummaryDestination, with a mutable feedback-submitted
 * flag that starts false.
 */
package com.salesforce.mobilehome.model

import com.salesforce.mobile.extension.sdk.common.models.Destination

data class MobileHomeAttributes (
    val destination: Destination = SummaryDestination(),
    var isFeedbackSubmitted: Boolean = false
)
