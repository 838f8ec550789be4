package com.salesforce.nimbus.plugins.lds

import kotlinx.serialization.Serializable

/**
 * A collection of records to prime together with their field lists.
 *
 * @property records Map of key → [RecordIdsAndFields] describing records and their fields.
 */
@Serializable
public data class RecordFieldPrimingWork(
    val records: Map<String, RecordIdsAndFields>,
) : PrimingWork(PrimingType.RECORD_FIELDS)
