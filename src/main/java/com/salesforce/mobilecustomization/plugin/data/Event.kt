/*
 * Models a calendar event decoded from JSON with capitalized keys and turns it into a
 * RecordRepresentation for display. Inside composition, toRecordRepresentation parses the start
 * and end strings, builds a "start - end" time text, classifies the event against the current UTC
 * clock, and packs these with the companion's type, icon and key constants. The companion keys act
 * as both column identifiers and field-map keys, so each column's fieldApiName must match an entry
 * in fields.
 */
package com.salesforce.mobilecustomization.plugin.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.instrumentation2.RecordRepresentation
import app.resources4.StringIds
import app.util4.MCF_DATETIME_FORMATTER
import com.salesforce.mobilecustomization.framework.data.toTimeString
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Event(
  @SerialName("Id") val id: String,
  @SerialName("Subject") val subject: String?,
  @SerialName("Location") val location: String?,
  @SerialName("StartDateTime") val startDateTime: String,
  @SerialName("EndDateTime") val endDateTime: String,
) {
  /**
   * Stored in the fields map by its name, e.g. "IN_PROGRESS", next to its localized label.
   */
  enum class EventStatus {
    UPCOMING, IN_PROGRESS, COMPLETE
  }
  
  companion object {
    const val EVENT = "Event"
    const val EVENT_COLOR = "#EB7092"
    const val EVENT_ICON = "/img/icon/t4v35/standard/event_120.png"
    const val EVENT_ROW_TITLE = "EventRowTitle"
    const val EVENT_ROW_TIME_INTERVAL = "EventRowTimeInterval"
    const val EVENT_ROW_ADDRESS = "EventRowAddress"
    const val EVENT_ROW_STATUS = "EventRowStatus"
    const val EVENT_ROW_STATUS_LABEL = "EventRowStatusLabel"
  }
  
  /**
   * Composable only because stringResource needs a composition; parsing throws
   * DateTimeParseException if either time string does not match MCF_DATETIME_FORMATTER.
   */
  @Composable
  fun toRecordRepresentation(): RecordRepresentation {
    
    val date = java.time.LocalDateTime.parse(startDateTime, MCF_DATETIME_FORMATTER)
    val offSetTime = java.time.LocalDateTime.parse(endDateTime, MCF_DATETIME_FORMATTER)
    val dateText = date.toTimeString()
    val offSetTimeText = offSetTime.toTimeString()
    val timeInterval = "$dateText - $offSetTimeText"
    // Status follows the current UTC time relative to the event's start and end
    val status = if (java.time.LocalDateTime.now(ZoneId.from(ZoneOffset.UTC)).isAfter(offSetTime)) {
      EventStatus.COMPLETE to stringResource(StringIds.mcf_completed)
    } else if (java.time.LocalDateTime.now(ZoneId.from(ZoneOffset.UTC))
        .isBefore(date)
    ) {
      EventStatus.UPCOMING to stringResource(StringIds.mcf_upcoming)
    } else {
      EventStatus.IN_PROGRESS to stringResource(StringIds.mcf_in_progress)
    }
    
    return RecordRepresentation(
      recordId = this.id,
      objectType = EVENT,
      objectLabel = EVENT,
      iconColor = EVENT_COLOR,
      iconUrl = EVENT_ICON,
      displayColumns = listOf(
        DisplayColumns(
          fieldApiName = EVENT_ROW_TITLE,
          label = EVENT_ROW_TITLE
        ),
        DisplayColumns(
          fieldApiName = EVENT_ROW_TIME_INTERVAL,
          label = EVENT_ROW_TIME_INTERVAL
        )
      ),
      fields = mapOf(
        EVENT_ROW_TITLE to mapOf("value" to this@Event.subject),
        EVENT_ROW_TIME_INTERVAL to mapOf("value" to timeInterval),
        EVENT_ROW_ADDRESS to mapOf("value" to this@Event.location),
        EVENT_ROW_STATUS to mapOf("value" to status.first.name),
        EVENT_ROW_STATUS_LABEL to mapOf("value" to status.second),
      )
    )
  }
}
