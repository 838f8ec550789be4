/*
 * Extension functions that read repeater widget settings from a runtime widget definition's
 * values, converting the "cardProperties" and "cellProperties" nodes into typed objects with the
 * shared JSON mapper.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JsonMapper
import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.data.repeater.CardProperties
import com.salesforce.easdk.impl.data.repeater.CellWidget

fun RuntimeWidgetDefinition.cardProperty(): CardProperties = JsonMapper.instance.convertValue(values.path("cardProperties"), CardProperties::class.java)

fun RuntimeWidgetDefinition.cellProperty(): Map<String, CellWidget> = JsonMapper.instance.convertValue(values.path("cellProperties"), object : TypeReference<HashMap<String, CellWidget>>() {})

/**
 * Values below 1 are raised to 1, so a row holds at least one item; for example, 0 or -3 becomes
 * 1.
 */
fun RuntimeWidgetDefinition.itemsPerRow(): Int = values.path("itemsPerRow").asInt().coerceAtLeast(1)
