/*
 * Holds one combined search: the metadata used for searchability checks, the network whose recent
 * items are loaded, and the term.
 */
package com.salesforce.search.data

import com.salesforce.nitro.data.parameters.ClientParameters
import com.salesforce.searchsdk.metadata.MetadataManagerInterface

data class CombinedSearchParameters(val metadata: MetadataManagerInterface,
                                    val networkId: String?,
                                    val searchTerm: String) : ClientParameters
