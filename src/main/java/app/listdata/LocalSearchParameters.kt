package app.listdata

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * Parameters for a local search of records of one sobject type
 */
public data class LocalSearchParameters(val searchTerm: String, val sobject: String) : ClientParameters
