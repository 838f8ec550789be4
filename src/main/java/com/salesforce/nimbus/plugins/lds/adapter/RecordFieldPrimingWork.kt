package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.Serializable

/**
 * [PrimingWork] of type [PrimingWorkType.RECORD_FIELDS]. Maps each key to the record ids and the fields of interest
 * for those records.
 */
@Serializable
data class RecordFieldPrimingWork(val records: Map<String, RecordIdsAndFields>) :
    PrimingWork(PrimingWorkType.RECORD_FIELDS)
