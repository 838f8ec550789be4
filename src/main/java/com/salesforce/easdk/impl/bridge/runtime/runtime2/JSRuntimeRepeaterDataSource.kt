/*
 * Wraps a JS repeater content provider built in the shared root context and turns its results into
 * Kotlin repeater types. create() sets the widget values, result message and namespace as
 * temporary global properties, evaluates the provider constructor and the layout call against
 * them, then removes them. Impl keeps no cache, so every read of chartConfigMap or allCardsContent
 * calls into the JS object again and rebuilds the maps. Converting a cell needs its entry in
 * cellProperty to learn the cell's type, so each cell name in a card row must have a matching
 * entry there.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue
import app.runtime.JsonMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.data.repeater.CellWidget
import com.salesforce.easdk.impl.data.repeater.ChartConfig
import com.salesforce.easdk.impl.data.repeater.ChartRepeaterCellContent
import com.salesforce.easdk.impl.data.repeater.ImageRepeaterCellContent
import com.salesforce.easdk.impl.data.repeater.NumberRepeaterCellContent
import com.salesforce.easdk.impl.data.repeater.RepeaterCellContent
import com.salesforce.easdk.impl.data.repeater.RepeaterCellType
import com.salesforce.easdk.impl.data.repeater.TextRepeaterCellContent
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage

interface JSRuntimeRepeaterDataSource {
    val layoutJson: String

    val chartConfigMap: Map<String, ChartConfig>

    val allCardsContent: List<Map<String, RepeaterCellContent>>

    class Impl(
        override val layoutJson: String,
        private val jsValue: JSValue,
        private val cellProperty: Map<String, CellWidget>
    ) : JSRuntimeRepeaterDataSource {

        // Each value returned by getChartConfigMap must be a map holding scriptName, config and
        // rowsMetadata; a missing or wrongly typed entry throws at its cast instead of being
        // skipped.
        override val chartConfigMap: Map<String, ChartConfig>
            get() = jsValue.invokeMethod("getChartConfigMap").asMap().mapValues {
                val value = it.value as Map<String, Any?>
                ChartConfig(
                    value["scriptName"] as String,
                    value["config"] as Map<String, Any>,
                    value["rowsMetadata"] as List<Any>
                )
            }

        // Each row is one card that maps cell names to raw cell maps; the result keeps the cards
        // in the order the JS list returns them, and converts each cell by the type in its cell
        // property.
        override val allCardsContent: List<Map<String, RepeaterCellContent>>
            get() = jsValue.invokeMethod("getAllCardsContent").asStandardList<Any?>().map { row ->
                (row as Map<String, Any?>).mapValues {
                    val name = it.key
                    val cellValue = it.value as Map<String, Any?>
                    // A cell name with no cell property stops the whole conversion; the cell is
                    // not dropped.
                    val cellInfo = cellProperty[name]
                        ?: throw IllegalArgumentException("Cannot find cell property for $name")

                    // The type string from the cell property is matched without regard to case.
                    when (RepeaterCellType.Companion.valueOfIgnoreCase(cellInfo.type)) {
                        RepeaterCellType.Text -> {
                            // The text content is turned into a Jackson ArrayNode so its elements
                            // can be changed in place; an element may carry attributes.link, a key
                            // into the cell parameters' content.values.
                            val processedContent = JsonMapper.instance.valueToTree(cellValue["content"]) as ArrayNode
                            processedContent.forEach {
                                val link = it.path("attributes").path("link").textValue()
                                if (link != null && link.isNotEmpty()) {
                                    // For example, link "v1" with parameters
                                    // content.values.v1.field = "Name" becomes link "Name"; if no
                                    // field is found, the link keeps its key.
                                    val linkField = cellInfo.parameters.path("content").path("values").path(link).path("field").textValue()
                                    if (linkField != null && linkField.isNotEmpty()) {
                                        (it.path("attributes") as ObjectNode).put("link", linkField)
                                    }
                                }
                            }

                            TextRepeaterCellContent(processedContent)
                        }
                        // rows is required, and referenceLines becomes an empty list when it is
                        // absent or not a list.
                        RepeaterCellType.Chart -> ChartRepeaterCellContent(
                            cellValue["rows"] as List<Any>,
                            (cellValue["referenceLines"] as? List<Any> ?: emptyList())
                        )
                        RepeaterCellType.Image -> ImageRepeaterCellContent(cellValue["source"] as String)
                        // Only backgroundColor may be null; the other three must be strings.
                        RepeaterCellType.Number -> NumberRepeaterCellContent(
                            cellValue["titleColor"] as String,
                            cellValue["number"] as String,
                            cellValue["numberColor"] as String,
                            cellValue["backgroundColor"] as String?
                        )
                    }
                }
            }
    }

    companion object {
        /**
         * Creates a data source backed by a JS repeater content provider for the given
         * widget definition and result message.
         */
        fun create(
            runtimeWidgetDefinition: RuntimeWidgetDefinition,
            resultMessage: JSRuntimeResultMessage,
            nameSpace: String? = null
        ): JSRuntimeRepeaterDataSource {
            val rootContext = JSRuntime.rootContext
            rootContext.setProperties(
                "pParameter" to runtimeWidgetDefinition.values,
                "pResultMessage" to resultMessage.jsValue,
                "pNameSpace" to nameSpace
            )
            val contentProvider = rootContext.evaluate("new window.MobileExport.RepeaterContentProvider(pParameter, pResultMessage, pNameSpace)")
            // If the layout result has no collection, layoutJson becomes an empty string rather
            // than null.
            val layoutJson = rootContext.evaluate("window.MobileExport.MobileRepeaterLayoutUtil.getLayoutJson(pParameter)").collection?.stringify ?: ""
            val impl = Impl(
                layoutJson,
                contentProvider,
                runtimeWidgetDefinition.cellProperty()
            )
            // Removes the temporary globals so they do not stay in the shared root context; this
            // line is not reached if either evaluate call above throws.
            rootContext.removeKeys("pParameter", "pResultMessage", "pNameSpace")
            return impl
        }
    }
}
