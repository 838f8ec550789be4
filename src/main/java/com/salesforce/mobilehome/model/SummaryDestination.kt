package com.salesforce.mobilehome.model

import com.salesforce.mobile.extension.sdk.common.models.Destination
import navigation.UserProfile

/**
 * Summary Destination holding an optional org and the original destination.
 */
data class SummaryDestination(
        override val org: UserProfile? = null,
        override val original: Destination? = null
) : Destination
