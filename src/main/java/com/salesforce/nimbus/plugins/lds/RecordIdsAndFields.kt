package com.salesforce.nimbus.plugins.lds

import kotlinx.serialization.Serializable

/**
 * IDs and fields for a group of records.
 *
 * @property ids List of record IDs.
 * @property fields List of field names to prime.
 */
@Serializable
public data class RecordIdsAndFields(
    val ids: List<String>,
    val fields: List<String>,
)
