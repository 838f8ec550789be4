package com.salesforce.search.data

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * Defines the necessary information for fetching a TypeAhead from the network
 */
data class TypeAheadParameters(val searchTerm: String) : ClientParameters
