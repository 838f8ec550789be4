/*
 * Contract for a root property that holds optional design and rendition definition strings.
 */
package com.salesforce.android.copilotsdkimpl.conversationservice.decomposition

internal interface RootProperty {
    val designDefinition: String?
    val renditionDefinition: String?
}
