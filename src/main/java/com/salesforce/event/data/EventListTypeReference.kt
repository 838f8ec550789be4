/*
 * Jackson type token letting deserialization produce ArrayList<NativeEvent> despite generic type
 * erasure.
 */
package com.salesforce.event.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.NativeEvent

class EventListTypeReference : TypeReference<ArrayList<NativeEvent>>()
