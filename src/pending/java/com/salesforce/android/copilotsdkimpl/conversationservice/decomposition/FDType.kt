package com.salesforce.android.copilotsdkimpl.conversationservice.decomposition

import parsing.FieldType

/**
 * Field type plus its optional design and rendition definitions.
 */
internal interface FDType {
    val type: FieldType
    val designDefinition: String?
    val renditionDefinition: String?
}
