package app.listdata

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * Parameters for the "most recently used" list of one sobject type
 * @param sobjectType The sobject type
 */
data class RecentListRequest(val sobjectType: String?) : ClientParameters
