package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.Serializable

/**
 * Fields for a list of records.
 */
@Serializable
data class RecordIdsAndFields(val ids: List<String>, val fields: List<String>)
