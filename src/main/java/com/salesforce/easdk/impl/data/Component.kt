/*
 * Holds an empty Dashboard subtype and an extension that walks gridLayouts, then pages, then
 * widgets in the dashboard state, stripping object-valued entries from each widgetStyle; levels
 * that are absent or of the wrong type fail the as? casts and are skipped.
 */
package com.salesforce.easdk.impl.data

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

class Component: Dashboard()

/**
 * Removes the object-valued entries from the widget style of every widget on every page of every grid layout.
 */
fun Dashboard.trimNestedWidgetStyle() {
    (state.path("gridLayouts") as? ArrayNode)?.forEach { layout ->
        (layout.path("pages") as? ArrayNode)?.forEach { page ->
            (page.path("widgets") as? ArrayNode)?.forEach { widget ->
                (widget.path("widgetStyle") as? ObjectNode)?.let { widgetStyle ->
                    val nestedFields = ArrayList<String>()
                    // Names are gathered first and removed afterward, so the object is not changed
                    // while its field names are being iterated.
                    widgetStyle.fieldNames().forEach { fieldName ->
                        if (widgetStyle.get(fieldName) is ObjectNode) {
                            // Only ObjectNode values are collected, so arrays and scalar values
                            // stay in the style.
                            nestedFields.add(fieldName)
                        }
                    }
                    nestedFields.forEach { widgetStyle.remove(it) }
                    (widget as ObjectNode).replace("widgetStyle", widgetStyle)
                }
            }
        }
    }
}
