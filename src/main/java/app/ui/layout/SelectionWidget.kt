/*
 * Provides shared selection logic for dashboard widgets that show a list of values. Field state
 * sits in AtomicReferences and a volatile flag, and work is handed both to the main handler and to
 * the JS runtime through doWorkWithResult. loadDimensionValues records the dimension columns of
 * the last result and fetches option values from the runtime; matchSelectedValues then marks which
 * options a runtime selection picks. User choices flow out through notifySelection to the actions
 * listener, while incoming runtime selection messages are posted to the main handler.
 */
package app.ui.layout

import app.reactive.SwitchingFunction1 as SelectionClosure
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable
import com.salesforce.prioritycoroutine.PriorityLevel
import app.json.JsonUtils
import app.runtime.InvokeMethodTask
import app.runtime.JSWorkTask
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import java.util.stream.Collectors

abstract class SelectionWidget constructor(widgetName: String, definition: RuntimeWidgetDefinition, bundle: MetadataBundle, listener: DashboardContract.UserActionsListener?, widgetType: WidgetType) : BaseWidgetPresenter(widgetName, definition, bundle, listener, widgetType) {
    /**
     * Set in setWidgetProperties, where its current value is passed to the definition getter.
     */
    var compact = false

    /**
     * Cleared by loadDimensionValues; being volatile, a write here is visible to other threads
     * reading it.
     */
    @Volatile
    var refreshPending = false

    /**
     * waveValues starts as a mutable ArrayList, while cachedValues starts as an immutable empty
     * list.
     */
    val waveValues = AtomicReference<List<WaveValue>>(ArrayList())
    val cachedValues = AtomicReference<List<WaveValue>>(Collections.emptyList())

    /**
     * the measure field from the widget definition
     */
    val measureField = AtomicReference<String?>()

    /**
     * the live data field to selection on, always the first dim in meta
     */
    val dimensionName = AtomicReference<String?>()

    /**
     * the display template from the widget definition
     */
    val displayTemplate = AtomicReference<JsonNode?>(MissingNode.getInstance())

    /**
     * the widget title
     */
    val title = AtomicReference<String?>()

    /**
     * The set of keys that are used to match selected values, this ensures that only
     * the attributes defined are considered.
     */
    val dimensionKeys = AtomicReference<Set<String>>(
        Collections.emptySet<String>()
    )

    /**
     * The message is not handled inline: its records node is wrapped in a DispatchRunnable with
     * this widget and posted to mainHandler, so it is processed later on that handler's thread.
     */
    override fun onSelectionMessage(publisher: JSRuntimeWidgetPublisher, message: JSRuntimeSelectionMessage) {
        mainHandler.post(
            DispatchRunnable(11, this,
                message.recordsAsNode)
        )
    }

    fun loadDimensionValues(): List<WaveValue> {
        // Every dimension column name goes into dimensionKeys, which later limits which object
        // fields matchSelectedValues compares.
        val keys = lastResultMessage.resultsMetadata.getColumns(JSInsightsRuntimeColumnType.DIMENSION, false)
        dimensionKeys.set(keys.stream().map { column -> column.name }.collect(Collectors.toSet()))
        this.refreshPending = false

        // With no dimension columns, dimensionName keeps its previous value instead of being
        // cleared.
        if (!keys.isEmpty()) {
            val key = keys[0]
            dimensionName.set(key.name)
        }
        val rootContext = JSRuntime.rootContext
        // The values come from the JS runtime at normal priority and are cast to a list; a null
        // result gives an empty list, so callers never get null.
        return rootContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, JSWorkTask(rootContext, this, 2)) as List<WaveValue>? ?: emptyList<WaveValue>()
    }

    fun matchSelectedValues(
        optionValues: List<WaveValue>,
        selection: WaveSelectedValues
    ): ArrayList<WaveValue> {
        // clear the selection state of every option before matching
        optionValues.forEach { v: WaveValue -> v.isSelected = false }

        // large result sets are first handed to the JS runtime
        if (lastResultMessage.recordCount > 300) {
            // With more than 300 records, an InvokeMethodTask carrying the selection and options
            // runs first; its return value is not used.
            val rootContext = JSRuntime.rootContext
            rootContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL,
                InvokeMethodTask(rootContext, selection, this, optionValues, 4))
        }

        // Entries of the selection's array form are matched in order, so the returned list follows
        // selection order, not option order.
        val sValues = selection.asArrayNode()

        val len = sValues.size()
        val sLen = optionValues.size

        val sMatches = ArrayList<WaveValue>(len)

        for (repeat in 0 until len) {
            var selectedValue = sValues.path(repeat)

            // if the selection is already wrapped, remove a level
            if (selectedValue.isArray && selectedValue.size() == 1) {
                // Example: an entry ["West"] is a one-element array whose element is not an array,
                // so it becomes "West"; an entry [["a","b"]] stays wrapped.
                val hopefulObject = selectedValue.path(0)
                if (!hopefulObject.isArray) {
                    selectedValue = hopefulObject
                }
            }
            var matched = false
            for (index in 0 until sLen) {
                val wValue = optionValues[index]
                // Both sides are deep-copied before retain, because retain removes fields in place
                // and would otherwise strip the caller's nodes. Example: with dimensionKeys
                // {Region}, {Region: West, Total: 5} and {Region: West, Sum: 3} both reduce to
                // {Region: West} and match.
                val rootValue =
                    if (selectedValue is ObjectNode) selectedValue.deepCopy()
                        .retain(dimensionKeys.get()) else selectedValue
                val possibleMatch =
                    if (wValue.value is ObjectNode) (wValue.value as ObjectNode).deepCopy()
                        .retain(dimensionKeys.get()) else wValue.value
                // Only the first equal option is taken per entry, and a repeated selection entry
                // adds that same option again.
                if (rootValue == possibleMatch) {
                    wValue.isSelected = true
                    sMatches.add(wValue)
                    matched = true
                    break
                }
            }
            // no option matched, let the JS runtime build a value for the selection
            if (!matched) {
                // SelectionClosure runs in the JS runtime with this value; a non-null WaveValue is
                // marked selected and appended, and a null result adds nothing for this entry.
                val closure = SelectionClosure(4, this, selectedValue)
                val rootContext = JSRuntime.rootContext
                val add = rootContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL,
                    JSWorkTask(rootContext, closure, 3)
                ) as WaveValue?
                add?.let {
                    add.isSelected = true
                    sMatches.add(add)
                }
            }
        }
        return sMatches
    }

    /**
     * Reports every value flagged isSelected, whether matchSelectedValues or a caller set the
     * flag, together with widgetName and componentName; with no listener nothing is sent.
     */
    fun notifySelection(allValues: List<WaveValue>) {
        val selectedValues: MutableList<WaveValue> = ArrayList()
        for (value in allValues) {
            if (value.isSelected) {
                selectedValues.add(value)
            }
        }
        userActionsListener?.onWidgetSelection(widgetName,
            WaveSelectedValues(selectedValues),
            componentName)
    }

    open fun onListItemSelected(selectedValues: List<*>?) {
        // A null list throws here, and entries that are not WaveValue are dropped before
        // notifying.
        notifySelection(selectedValues!!.filterIsInstance<WaveValue>())
    }

    open fun onPillButtonSelected(selectedValues: List<@JvmSuppressWildcards WaveValue>?) {
        // A null list throws on the non-null assertion.
        notifySelection(selectedValues!!)
    }

    override fun onWidgetSelection(selection: WaveSelectedValues) {
        // The selection is serialised with getStringForRuntimeEngine and parsed back into a list
        // to build the cached selector; if the publisher or its step connector is null, the
        // selection goes nowhere.
        val selector = JSRuntimeSelectionHelper.createCachedSelector(
            JsonUtils.parseList(selection.getStringForRuntimeEngine()) as List<Any>)

        runtimeWidgetPublisher?.stepConnector?.invokeSelection(selector)
    }

    override fun setWidgetProperties(definition: RuntimeWidgetDefinition) {
        // The base class applies its properties first; each getter then receives the field's
        // current value, and its result replaces that value.
        super.setWidgetProperties(definition)

        title.set(definition.getTitle(title.get()))
        measureField.set(definition.getMeasureField(measureField.get()))
        compact = definition.isCompact(this.compact)
        displayTemplate.set(definition.getDisplayTemplate(displayTemplate.get()))
    }
}
