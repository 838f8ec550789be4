package com.salesforce.nimbus.plugins.lds.binarystore

import kotlinx.serialization.Serializable

/**
 * @property title The title of the Content Document.
 * @property description The description of the Content Document.
 * @property fileData Data for the particular file type, such as a ContentVersion.
 */
@Serializable
internal data class ContentDocument(val title: String, val description: String, val fileData: ContentDocumentFileData?)
