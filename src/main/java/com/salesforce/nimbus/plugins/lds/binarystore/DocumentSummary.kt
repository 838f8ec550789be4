/*
 * Open holder that pairs a title and description with one BinaryStreamData file.
 */
package com.salesforce.nimbus.plugins.lds.binarystore

public open class DocumentSummary(public val title: String, public val description: String, public val fileData: BinaryStreamData) {}
