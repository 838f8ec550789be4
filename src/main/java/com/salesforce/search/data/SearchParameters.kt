package com.salesforce.search.data

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * SearchParameters initialized with query text
 * sObject is optional
 */
data class SearchParameters(val searchTerm: String, val sObject: String?, val limit: Int) : ClientParameters
