/*
 * Creates and drives a JavaScript explorer object in the shared root JS context, built either from
 * a lens asset or from a step and widget, and forwards chart edits, drills, sorts and undo/redo to
 * it. Creation blocks the caller. A CountDownLatch and AtomicBoolean pair reaches the script
 * through a LensReadyCallback, and the calling thread waits until the script reports the lenses
 * ready or failed. setExplorer caches the explorer, its runtime and the live-dataset flag, and
 * every later call relies on that state. constructChartBuildingConfig combines the explorer's
 * column-map sections, the widget's column map and the last results' metadata into an
 * ExplorerColumnMapDefinition.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import android.util.ArrayMap
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import app.json.JsonUtils
import app.runtime.JSContext
import app.runtime.JSNullFactory
import app.runtime.JSValue
import app.runtime.JSValues
import app.runtime.ScriptName
import app.runtime.ValueHolder
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeAppInstanceIdManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeMappedResultsMetadata
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeWidgetMetadata
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition
import com.salesforce.easdk.impl.data.ExplorerSection
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.buildSectionColumns
import com.salesforce.easdk.impl.data.buildUnusedSectionColumns
import com.salesforce.easdk.impl.data.constructColumnMap
import com.salesforce.easdk.impl.data.getUnusedColumns
import com.salesforce.easdk.impl.data.resolveCompositeColumnName
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

open class JSInsightsExplorerRuntimeEngine {
    /**
     * All script evaluation goes through this one root context. Each JS value held below belongs
     * to it.
     */
    private val mJSRuntimeContext: JSContext = JSRuntime.rootContext
    /**
     * Starts as a JS null value rather than a Kotlin null, so member calls can be made before an
     * explorer exists without a Kotlin null check.
     */
    private var mExplorer: JSValue = JSNullFactory.getNullValue(mJSRuntimeContext)
    /**
     * Runtime returned by the explorer's getRuntime. Lens and widget lookups in
     * createRuntimeStepAdapter and getRuntimeSubscriber use it.
     */
    private var mRuntime: JSValue = JSNullFactory.getNullValue(mJSRuntimeContext)
    /**
     * Cached by setExplorer: true when the explorer's step reports a connection name that is not
     * undefined.
     */
    private var mIsLiveDataset: Boolean = false
    /**
     * Set only by initWidget, from the first widget entry of a lens JSON; null when that lens has
     * no widgets.
     */
    private var mWidget: JSInsightsRuntimeWidget? = null

    /** The runtime's explorer, as the lens fragment calls it. */
    @get:JvmName("explorerValue")
    val explorer: JSValue
        get() = mExplorer

    /**
     * Returns whether the explorer bootstrapped. A fresh latch and flag are made per call, so
     * concurrent creations do not share completion state. The call blocks until one of the two
     * bootstrap callbacks runs.
     */
    open fun createExplorer(lens: String, lastStep: String?): Boolean {
        val bootstrapSuccess = AtomicBoolean(false)
        val bootStrapComplete = CountDownLatch(1)
        createExplorer(lens, lastStep,
                getBootstrapOnSuccess(bootStrapComplete, bootstrapSuccess),
                getBootstrapOnFailure(bootStrapComplete, bootstrapSuccess))
        return waitForBootstrap(bootStrapComplete, bootstrapSuccess)
    }

    /**
     * Publishes the lens, the id manager and the ready callback as named properties, then
     * evaluates script that refers to those names. With a last step, the saved dashboard state is
     * published too and the explorer is rebuilt with state transfer; otherwise a plain Explorer is
     * constructed. onFailure is handed to lookupObject as well, so a script error also releases
     * the waiting latch.
     */
    private fun createExplorer(lens: String, lastStep: String?, onSuccess: JSFunction, onFailure: JSFunction) {
        val onRuntimeLensesReady = LensReadyCallback(onSuccess, onFailure)
        mJSRuntimeContext.runBlock {
            it.setProperty(ScriptName(lens), "assetBundle")
            it.setProperty(JSRuntimeAppInstanceIdManager.jsInstance, "idManager")
            it.setProperty(onRuntimeLensesReady, ON_RUNTIME_LENSES_READY)
            if (!T5_2.a(lastStep)) {
                it.setProperty(ScriptName(lastStep), "dashboardStateJson")
                setExplorer(it.lookupObject("window.MobileExport.Explorer.fromLinkWidgetWithStateTransfer(assetBundle, dashboardStateJson, onRuntimeLensesReady, idManager);", "", onFailure))
            } else {
                setExplorer(it.lookupObject("new window.MobileExport.Explorer(assetBundle, onRuntimeLensesReady, idManager);", "", onFailure))
            }
        }
    }

    private fun addUnusedFieldsSection(explorerSections: MutableList<ExplorerSection>) {
        // Asks the explorer for the definition of the extra section that holds columns not placed
        // in any other section.
        val extraSectionDefnJS: JSValue = mExplorer.invokeMethod("getExtraColumnsSectionDefinition")
        val extraSection = createSection(extraSectionDefnJS)
        explorerSections.add(extraSection)
    }

    private fun buildSectionList(sectionMapDefinitionsJS: JSValue): List<ExplorerSection> {
        // Converts each JS section definition in order, so list indexes match the script's section
        // order.
        val sectionsJS = sectionMapDefinitionsJS.invokeMethod("getSections")
        val size = sectionsJS.length
        val sections = ArrayList<ExplorerSection>(size)
        for (i in 0 until size) sections.add(createSection(sectionsJS.getElement(i)))

        return sections
    }

    /**
     * Reads every attribute through a JS method call. The column type arrives as an object whose
     * "name" string ExplorerSection maps back to its own column type.
     */
    private fun createSection(sectionDefnJS: JSValue): ExplorerSection {
        val sectionName = sectionDefnJS.invokeMethod("getName").asString
        val dropZoneTitle = sectionDefnJS.invokeMethod("getLabel").asString
        val columnTypeJS = sectionDefnJS.invokeMethod("getColumnType")
        val columnTypeName = columnTypeJS.get("name").asString
        val columnType = ExplorerSection.getColumnType(columnTypeName)
        val minItem = sectionDefnJS.invokeMethod("getMinItems").asInt
        val maxItem = sectionDefnJS.invokeMethod("getMaxItems").asInt
        val allowsDuplicate = sectionDefnJS.invokeMethod("allowsDuplicate").asBoolean
        return ExplorerSection(sectionName, dropZoneTitle, columnType, minItem, maxItem, allowsDuplicate)
    }

    private fun getAllColumnNames(metadata: JSRuntimeResultsMetadata): List<String> {
        // Passing false with All asks the metadata for every column; only the names are kept, in
        // metadata order.
        val allColumns = metadata.getColumns(JSInsightsRuntimeColumnType.All, false)
        val size = allColumns.size
        val columnNames = ArrayList<String>(size)
        for (i in 0 until size) columnNames.add(allColumns[i].name)

        return columnNames
    }

    /**
     * Wraps the companion's failure handler so the JS side can release this call's latch and mark
     * it failed.
     */
    private fun getBootstrapOnFailure(bootStrapComplete: CountDownLatch, bootstrapSuccess: AtomicBoolean): JSFunction {
        return JSFunction { params -> onBootstrapFailure(bootstrapSuccess, bootStrapComplete, params) }
    }

    /**
     * Success counterpart: sets the flag true and releases the same latch.
     */
    private fun getBootstrapOnSuccess(bootStrapComplete: CountDownLatch, bootstrapSuccess: AtomicBoolean): JSFunction {
        return JSFunction { params -> onBootstrapSuccess(bootstrapSuccess, bootStrapComplete, params) }
    }

    @WorkerThread
    private fun getColumnMapForValuesTable(jsContext: JSContext, values: List<String>): JSValue {
        val columnMapValues = ArrayMap<String, Any?>(1)
        columnMapValues["columns"] = values
        return JSValues.wrap(columnMapValues, jsContext)
    }

    private fun getDrillType(drillTypeString: String): JSValue {
        // Resolves an enum-like member by path, e.g. "CELL" resolves
        // window.MobileExport.DrillType.CELL.
        return mJSRuntimeContext.resolve("window.MobileExport.DrillType.$drillTypeString")
    }

    private fun handleUnusedFields(allColumns: List<JSInsightsRuntimeColumn>, columnMapDefn: ExplorerColumnMapDefinition) {
        // Adds the extra section only when there are unused columns to place in it.
        if (!allColumns.isEmpty()) {
            val explorerSections = columnMapDefn.mExplorerSectionList
            addUnusedFieldsSection(explorerSections)
            columnMapDefn.buildUnusedSectionColumns(allColumns)
        }
    }

    /**
     * A grain-value step always counts as grain. A SAQL step counts only when its results metadata
     * lists at least one grouping. Every other step type is not grain.
     */
    private fun isGrain(type: JSInsightsRuntimeStepType, metadata: JSRuntimeResultsMetadata): Boolean {
        return type === JSInsightsRuntimeStepType.GrainValueStep ||
                type === JSInsightsRuntimeStepType.SaqlStep && !metadata.jsValue.invokeMethod("getGroupings").asStandardList<Any>().isEmpty()
    }

    /**
     * Runs inside the JS context block. ret receives the definition before its section columns are
     * built; buildSectionColumns fills the same object in place, so the caller's holder sees the
     * finished result.
     */
    private fun populateChartBuildingConfig(type: VisualizationType, dashboardRuntime: JSRuntimeWidgetPublisher, lastResults: JSValue, resultsFormatter: RuntimeStepAdapter, ret: ValueHolder, jsContext: JSContext) {
        val columnMapDefns = mExplorer.invokeMethod("getColumnMapDefinition", type.runtimeScriptName)
        val widget = JSRuntimeWidgetMetadata(dashboardRuntime.widget)
        val widgetColumnMap = widget.columnMap
        val lastResultMetadata = JSRuntimeResultsMetadata(lastResults.invokeMethod(GET_METADATA))
        // Grain mode is chosen by the step itself, by query values on the formatter, or by a
        // values-table chart, which always lists raw columns.
        val isGrain = isGrain(resultsFormatter.type, lastResultMetadata) || resultsFormatter.hasQueryValues() || type === VisualizationType.valuestable
        val sections = buildSectionList(columnMapDefns)
        val defaultColumnMapDefn = resultsFormatter.measuresDimensionsDatesFromXmd
        val columnMapDefn = ExplorerColumnMapDefinition(sections, defaultColumnMapDefn, isGrain)
        ret.value = columnMapDefn
        val columnInfo = resultsFormatter.sortedByColumnInfo
        val unusedColumns = getUnusedColumns(widget, lastResultMetadata)
        val mappedMetadata = JSRuntimeMappedResultsMetadata.createFromWidget(widget, lastResultMetadata)
        // Chooses the column map. An existing widget map is used as-is, plus an extra section for
        // unused columns. Grain mode falls back to every mapped column as one values-table list,
        // checked against the unmapped results metadata. Otherwise a column map is constructed
        // from the mapped metadata.
        if (!widgetColumnMap.isEmpty()) {
            columnMapDefn.buildSectionColumns(widgetColumnMap, mappedMetadata, columnInfo)
            handleUnusedFields(unusedColumns, columnMapDefn)
        } else if (isGrain) {
            val columns = getAllColumnNames(mappedMetadata)
            val fullColumnMap = getColumnMapForValuesTable(jsContext, columns)
            columnMapDefn.buildSectionColumns(fullColumnMap, lastResultMetadata, columnInfo)
        } else {
            val temp = constructColumnMap(mappedMetadata)
            val columnMap = JSValues.wrap(temp, jsContext)
            columnMapDefn.buildSectionColumns(columnMap, mappedMetadata, columnInfo)
        }
    }

    /**
     * A null lookup result becomes the JS null value. The runtime and live flag are then re-read
     * from it, so all three fields always describe the same explorer.
     */
    private fun setExplorer(explorer: JSValue?) {
        mExplorer = explorer ?: JSNullFactory.getNullValue(mJSRuntimeContext)
        mRuntime = mExplorer.invokeMethod("getRuntime")
        // Live means the explorer's step returns a connection name that is not undefined.
        mIsLiveDataset = !mExplorer.invokeMethod("_getStep").invokeMethod("getConnectionName").isUndefined()
    }

    /**
     * await has no timeout, so this returns only after a callback counts the latch down or the
     * thread is interrupted.
     */
    private fun waitForBootstrap(bootStrapComplete: CountDownLatch, bootstrapSuccess: AtomicBoolean): Boolean {
        try {
            bootStrapComplete.await()
        } catch (e: InterruptedException) {
            m8_2.b(this, "createExplorer", "Exception waiting for bootStrapComplete: " + e.message)
            // Interruption counts as failure. The interrupt flag is restored so code higher up can
            // still see it.
            bootstrapSuccess.set(false)
            Thread.currentThread().interrupt()
        }

        return bootstrapSuccess.get()
    }

    /**
     * Runs the build inside the JS context. If the block never sets the holder, EMPTY is returned
     * instead of null.
     */
    open fun constructChartBuildingConfig(type: VisualizationType, dashboardRuntime: JSRuntimeWidgetPublisher, lastResults: JSValue, resultsFormatter: RuntimeStepAdapter): ExplorerColumnMapDefinition {
        val ret = ValueHolder()
        mJSRuntimeContext.runBlock { context -> populateChartBuildingConfig(type, dashboardRuntime, lastResults, resultsFormatter, ret, context) }
        return (ret.value ?: ExplorerColumnMapDefinition.EMPTY) as ExplorerColumnMapDefinition
    }

    open fun createColumnMap() {
        mExplorer.invokeMethod("convertColumnMap")
    }

    /**
     * Like createExplorer, but the work is posted to the JS context with postWork. The final query
     * and dataset metadata come out of the one map passed in. The caller blocks on the latch until
     * the explorer is bootstrapped or fails.
     */
    open fun createExplorerForFullscreen(stepJson: JsonNode, widgetJson: JsonNode, queryJsonMap: JSValue, finalQueryAndDatasetMetadataJsonMap: JSValue, dateVersion: JSValue, assetExtendedMetadata: Map<String, Any>, lastResultMetadata: JSValue, exportedMetadata: MetadataBundle): Boolean {
        val onBootstrapSuccess = AtomicBoolean(false)
        val bootStrapComplete = CountDownLatch(1)
        val success = getBootstrapOnSuccess(bootStrapComplete, onBootstrapSuccess)
        val failure = getBootstrapOnFailure(bootStrapComplete, onBootstrapSuccess)
        
        val onRuntimeLensesReady = LensReadyCallback(success, failure)
        
        JSContext.postWork(mJSRuntimeContext, JSContextFunction {
            it.setProperty(stepJson, "stepJson")
            it.setProperty(widgetJson, "widgetJson")
            it.setProperty(queryJsonMap, "queryJson")
            it.setProperty(finalQueryAndDatasetMetadataJsonMap["finalQuery"], "finalQuery")
            it.setProperty(finalQueryAndDatasetMetadataJsonMap["datasetMetadatas"], "datasetMetadatas")
            it.setProperty(lastResultMetadata, "lastResultMetadata")
            it.setProperty(onRuntimeLensesReady, ON_RUNTIME_LENSES_READY)
            it.setProperty(assetExtendedMetadata, ASSET_EXTENDED_METADATA)
            it.setProperty(exportedMetadata.xmdJSMap, "datasetsExtendedMetadataJson")
            it.setProperty(JSRuntimeAppInstanceIdManager.jsInstance, "idManager")
            it.setProperty(dateVersion, "dateVersion")
            // The failure function passed here is a second wrapper over the same latch and flag,
            // so a lookup error also unblocks the waiting caller.
            setExplorer(it.lookupObject("window.MobileExport.Explorer.fromStepInNewBuilder(stepJson, widgetJson, queryJson, finalQuery, datasetMetadatas, lastResultMetadata, onRuntimeLensesReady, assetExtendedMetadata, datasetsExtendedMetadataJson, idManager, dateVersion);", "", getBootstrapOnFailure(bootStrapComplete, onBootstrapSuccess)))
        })
        return waitForBootstrap(bootStrapComplete, onBootstrapSuccess)
    }

    open fun createRuntimeStepAdapter(stepName: String): RuntimeStepAdapter {
        // The step is fetched by name from the cached runtime and wrapped as a RuntimeStepAdapter.
        val stepJS = mRuntime.invokeMethod("getLens", stepName)
        val stepImpl = JSInsightsRuntimeStep(stepJS)
        return RuntimeStepAdapter.createStepAdapter(stepImpl)
    }

    /**
     * Sends a cell drill with the filters converted to a list.
     */
    open fun drill(filters: JsonNode, drillGroup: String) {
        val drillParams = ArrayMap<String, Any?>(3)
        drillParams[FILTERS] = JsonUtils.nodeToList(filters)
        drillParams[DRILL_TYPE] = getDrillType("CELL")
        try {
            // drillGroup is first read as a JSON array. If reading throws or the result is not an
            // ArrayNode, the cast fails and the raw string is sent instead.
            val drillGroupNode = JsonUtils.readJsonOrMissing(drillGroup) as ArrayNode?
            drillParams["drillGroup"] = drillGroupNode
        } catch (e: Exception) {
            drillParams["drillGroup"] = drillGroup
        }

        mExplorer.invokeMethod(DRILL, drillParams)
    }

    open fun getDimensionString(lastRuntimeMessage: JSRuntimeResultMessage, field: JSValue): String {
        // The label comes from the last result message's formatter, not from the explorer.
        return lastRuntimeMessage.resultsFormatter.invokeMethod("columnLabel", field).toString()
    }

    open fun getExplorer(): JSValue {
        return mExplorer
    }

    open fun getLensJson(): JsonNode {
        val lens = mExplorer.invokeMethod("getLensAssetJson")
        // An undefined lens from the script becomes Jackson's MissingNode, so callers get a node
        // rather than null.
        return if (lens.isUndefined()) MissingNode.getInstance() else lens.getJsonNode()
    }

    /**
     * Runs the lookup inside the JS context. It falls back to an empty list when no value was
     * stored.
     */
    open fun getMeasureColumnForField(measureName: String): List<Any> {
        val ret = ValueHolder()
        mJSRuntimeContext.runBlock { lookupMeasureForField(measureName, ret, it) }
        return (ret.value ?: Collections.EMPTY_LIST) as List<Any>
    }

    open fun getMeasureString(lastRuntimeMessage: JSRuntimeResultMessage, field: JSValue): String {
        return lastRuntimeMessage.resultsFormatter.invokeMethod("formatMeasureName", field).toString()
    }

    open fun getRedoCount(): Int {
        // Undo and redo counts come from the explorer's command invoker.
        val commandInvoker = mExplorer.invokeMethod(GET_COMMAND_INVOKER)
        return commandInvoker.invokeMethod("getRedoCount").asInt
    }

    open fun getRowValuesForDimension(dimension: String, dimensionLabel: String, filters: JsonNode?, callback: JSFunction?) {
        // The callback is passed straight through to the script, which delivers the row values
        // through it.
        mExplorer.invokeMethod("getRowValuesForDimension", dimension, dimensionLabel, filters, callback)
    }

    open fun getRuntimeSubscriber(widgetName: String?): JSRuntimeWidgetPublisher? {
        // A null widget name returns null without touching the runtime. Otherwise a publisher is
        // built over the cached runtime using the current date-version setting.
        if (widgetName == null) return null
        val dashboardRuntime = JSRuntimeDashboardRuntime(mRuntime)
        return JSRuntimeWidgetPublisher.createWidgetPublisher(dashboardRuntime, widgetName, isNewDateVersion())
    }

    open fun getUndoCount(): Int {
        val commandInvoker = mExplorer.invokeMethod(GET_COMMAND_INVOKER)
        return commandInvoker.invokeMethod("getUndoCount").asInt
    }

    open fun getWidget(): JSInsightsRuntimeWidget? {
        return mWidget
    }

    open fun getWidgetMetadata(widgetId: String?): JSValue {
        // When T5_2.a accepts the id, a JS null value is returned without asking the explorer's
        // metadata.
        return if (T5_2.a(widgetId)) {
            JSNullFactory.getNullValue(JSRuntime.rootContext)
        } else {
            mExplorer.invokeMethod(GET_METADATA).invokeMethod("getWidget", widgetId)
        }
    }

    open fun initWidget(lens: JsonNode) {
        val widgets = lens.path("widgets")
        if (widgets.size() > 0) {
            // Uses only the first entry in the widgets object's field order. Its step name is read
            // from parameters.step.
            val widget = widgets.fields().next()
            val widgetJson = widget.value
            val step = widgetJson.path("parameters").path("step").asText()
            mWidget = JSInsightsRuntimeWidget(widget.key, widgetJson, step)
        } else {
            mWidget = null
        }
    }

    open fun isLiveDataset(): Boolean {
        return mIsLiveDataset
    }

    fun isNewDateVersion(): Boolean {
        // Read from the explorer's metadata on each call rather than cached, so it follows the
        // current explorer.
        return mExplorer.invokeMethod(GET_METADATA).invokeMethod("isNewDateTimeEnabled").asBoolean
    }

    open fun addGroup(dimension: String, dimensionLabel: String) {
        // The dimension is resolved to its composite column name for the current date version
        // before it reaches the script.
        val name = resolveCompositeColumnName(dimension, isNewDateVersion())
        mExplorer.invokeMethod("addGroup", name, dimensionLabel)
    }

    open fun addMeasure(measure: String, measureLabel: String, measureType: String) {
        mExplorer.invokeMethod("addMeasure", measure, measureLabel, measureType)
    }

    open fun moveColumn(sectionName: String, oldIndex: Int, newIndex: Int, oldGroupName: String, newGroupName: String) {
        mExplorer.invokeMethod("moveColumn", sectionName, oldIndex, newIndex, oldGroupName, newGroupName)
    }

    open fun redo(): JsonNode {
        mExplorer.invokeMethod("redo")
        return getLensJson()
    }

    open fun removeColumn(columnName: String, sourceSection: String) {
        // With the new date version, each component is removed separately from the same section.
        // For example, "a~~~b" issues removeColumn for "a" and then for "b".
        if (isNewDateVersion()) {
            // composite column names join their components with "~~~"
            val columnComponents = Pattern.compile("~~~").split(columnName)
            for (i in columnComponents.indices) mExplorer.invokeMethod("removeColumn", columnComponents[i], sourceSection)
            return
        }

        mExplorer.invokeMethod("removeColumn", columnName, sourceSection)
    }

    open fun removeSort(fieldName: String) {
        mExplorer.invokeMethod("removeSort", fieldName)
    }

    open fun sortByColumn(groupId: String, descending: Boolean) {
        mExplorer.invokeMethod("sortColumn", groupId, descending)
    }

    @UiThread
    open fun switchVisualization(visualizationType: String?, visualizationOption: String?) {
        // The trailing false is always passed as the script's third argument.
        mExplorer.invokeMethod("switchVisualizationType", visualizationType, visualizationOption, false)
    }

    open fun undo(): JsonNode {
        // Returns the lens JSON read after the undo, so callers see the resulting state.
        mExplorer.invokeMethod("undo")
        return getLensJson()
    }

    open fun updateColumns(columnNames: List<String>) {
        mExplorer.invokeMethod("updateColumns", columnNames)
    }

    open fun updateGroup(index: String, groupId: String, dimensionLabel: String) {
        // Same composite-name resolution as addGroup, applied to the edited group.
        val name = resolveCompositeColumnName(groupId, isNewDateVersion())
        mExplorer.invokeMethod("editGroup", index, name, dimensionLabel)
    }

    open fun updateMeasure(index: String, measure: String, measureLabel: String, measureType: String) {
        mExplorer.invokeMethod("editMeasure", index, measure, measureLabel, measureType)
    }

    /**
     * Same cell drill payload as drill, but without a drill group. It returns the lens JSON after
     * the details view is applied.
     */
    open fun viewDetails(filters: JsonNode): JsonNode? {
        val drillParams = ArrayMap<String, Any?>(2)
        drillParams[FILTERS] = JsonUtils.nodeToList(filters)
        drillParams[DRILL_TYPE] = getDrillType("CELL")
        mExplorer.invokeMethod(VIEW_DETAILS, drillParams)
        return getLensJson()
    }

    /**
     * Bridges the script's lenses-ready signal to the bootstrap callbacks. A first argument that
     * is a JSValue means success. Any other first argument becomes a failure whose message
     * includes that argument's text. No arguments at all also fails.
     */
    open class LensReadyCallback(private val mOnSuccess: JSFunction, private val mOnFailure: JSFunction) : JSFunction {
        override fun invoke(params: Array<Any>): Any? {
            if (params.size >= 1) {
                if (params[0] is JSValue) {
                    mOnSuccess.invoke(null)
                } else {
                    val errorMessage = "Error creating explorer: " + params[0].toString()
                    mOnFailure.invoke(arrayOf<Any>(JSInsightsRuntimeError(errorMessage, "createExplorer error")))
                }
            } else {
                m8_2.f(this, "", "explorerLensReady Expected 1 argument")
                mOnFailure.invoke(arrayOf<Any>(JSInsightsRuntimeError("Error creating explorer", "Incorrect number of parameters")))
            }
            return null
        }
    }

    companion object {
        private const val FILTERS = "filters"
        private const val DRILL_TYPE = "drillType"
        private const val GET_COMMAND_INVOKER = "getCommandInvoker"
        private const val VIEW_DETAILS = "viewDetails"
        private const val DRILL = "drill"
        private const val GET_METADATA = "getMetadata"
        private const val ON_RUNTIME_LENSES_READY = "onRuntimeLensesReady"
        private const val ASSET_EXTENDED_METADATA = "assetExtendedMetadata"

        /**
         * Publishes the field as "measureField" before resolving, because the script text refers
         * to that name. The result is stored as a standard list in the holder.
         */
        private fun lookupMeasureForField(measureField: String, result: ValueHolder, jsContext: JSContext) {
            jsContext.setProperty(measureField, "measureField")
            result.value = jsContext.resolve("window.MobileExport.EclairQueryUtils.measureForField(measureField)").asStandardList<Any>()
        }

        /**
         * The flag is set before countDown, so the waiter reads it only after the latch releases
         * it.
         */
        @JvmStatic fun onBootstrapFailure(bootstrapSuccess: AtomicBoolean, bootStrapComplete: CountDownLatch, params: Array<Any>?): Any? {
            bootstrapSuccess.set(false)
            bootStrapComplete.countDown()
            return null
        }

        /**
         * The flag is set before the latch is released, so waitForBootstrap reads the final value.
         */
        @JvmStatic fun onBootstrapSuccess(bootstrapSuccess: AtomicBoolean, bootStrapComplete: CountDownLatch, params: Array<Any>?): Any? {
            bootstrapSuccess.set(true)
            bootStrapComplete.countDown()
            return null
        }
    }
}
