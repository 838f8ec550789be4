package com.salesforce.easdk.impl.ui.home.vm

/**
 * An error from loading the home lists, posted once through [AnalyticsHomeVM.events]: its kind
 * and, when there is one, the message to show.
 */
sealed class LoadErrors(val analyticsErrorType: AnalyticsErrorType, val message: String?) {

    /** An error of no more specific kind; the home view shows the generic toast for it. */
    object Other : LoadErrors(AnalyticsErrorType.Other, null)
}
