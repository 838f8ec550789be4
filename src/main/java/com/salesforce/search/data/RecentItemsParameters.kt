package com.salesforce.search.data

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * Parameters class for passing [networkId] to the [RecentItemsDataSource]
 * @param networkId can contain null if not provided
 */
data class RecentItemsParameters(val networkId: String?) : ClientParameters
