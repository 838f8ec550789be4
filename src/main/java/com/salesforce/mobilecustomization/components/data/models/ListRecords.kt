/*
 * Serializable model that holds a list of ListRecord entries.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * The empty-list default lets decoding succeed when the records field is absent.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class ListRecords(val records: List<ListRecord> = listOf())
