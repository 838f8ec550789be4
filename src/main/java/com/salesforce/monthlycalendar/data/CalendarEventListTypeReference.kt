/*
 * Jackson type token that keeps the ArrayList<CalendarEvent> generic type, so JSON deserializes
 * into typed event lists.
 */
package com.salesforce.monthlycalendar.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.CalendarEvent
import java.util.ArrayList

class CalendarEventListTypeReference : TypeReference<ArrayList<CalendarEvent>>()
