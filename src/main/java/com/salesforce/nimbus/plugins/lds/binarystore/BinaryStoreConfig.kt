package com.salesforce.nimbus.plugins.lds.binarystore

/** The file a content document and version are created from, as the adapter package's LdsService takes it. */
public typealias BinaryStoreConfig = DocumentSummary
