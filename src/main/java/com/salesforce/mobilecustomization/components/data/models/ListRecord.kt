package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import app.instrumentation2.MapSerializer

/**
 * ListRecord contains the data of a single list record object.
 * It contains:
 *      [id]: The identification of the record
 *      [apiName]: The api name of the ListRecord
 *      [fields]: a map that keeps track of the key-value pairs of the fields of the record.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ListRecord(
    val id: String,
    val apiName: String,
    @Serializable(with = MapSerializer::class) val fields: Map<String, Any> = emptyMap()
)
