package com.salesforce.nimbus.plugins.lds.binarystore

import kotlinx.serialization.Serializable

/**
 * @property name the name of binary file
 * @property isFileReference whether the data refers to a file
 * @property type A string identifying the file type - jpg, pdf, docx, etc.
 * @property handle an opaque url handle used to reference local data.
 */
@Serializable
internal data class ContentDocumentFileData(
    val name: String,
    val isFileReference: Boolean,
    val type: String,
    val handle: String
)
