/*
 * Carries the search term for the best-result network call.
 */
package com.salesforce.search.data

import com.salesforce.nitro.data.parameters.ClientParameters

data class BestResultParameters(
    val searchTerm: String
) : ClientParameters
