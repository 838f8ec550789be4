/*
 * Pairs the parsed type table with the root property a mapping starts from.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.RootProperty

data class ParseResult(
        val types: Map<Type2, Any>,
        val requestedProperty: RootProperty
)
