/*
 * Contract for an element that exposes its Type plus optional design and rendition definition
 * strings.
 */
package com.salesforce.android.copilotsdkimpl.conversationservice.decomposition

import app.decomposition.types.Type

internal interface FDType {
    val type: Type
    val designDefinition: String?
    val renditionDefinition: String?
}
