/*
 * Decodes a JSON object whose "records" array holds the Event entries.
 */
package com.salesforce.mobilecustomization.plugin.data

import kotlinx.serialization.Serializable

@Serializable
data class EventList(
  val records: List<Event>
)
