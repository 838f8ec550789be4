/*
 * Wraps decoded Task records; the JSON key stays records because no @SerialName renames it.
 */
package com.salesforce.mobilecustomization.plugin.data

import kotlinx.serialization.Serializable

@Serializable
data class TaskList(val records: List<Task>)
