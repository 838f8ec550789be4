/*
 * Client parameters that carry the owner id for event lookups.
 */
package app.event.cache

import com.salesforce.nitro.data.parameters.ClientParameters

data class EventParameters(val ownerId: String): ClientParameters
