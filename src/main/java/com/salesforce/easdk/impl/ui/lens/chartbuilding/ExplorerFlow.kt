/*
 * Base for the list screens that edit one section of a lens chart. A subclass supplies the title
 * and items, and on a selection it calls applyGroup or applyMeasure. These push the change into
 * the runtime engine, refresh undo/redo, log a "Modified Data" event and clear the view flipper.
 * Whether an edit replaces an item or adds one depends on whether explorerFlowData.columnGroup is
 * set. Subclasses call refreshView from their own init, because the base constructor only builds
 * the list view.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerFlowData
import com.salesforce.easdk.impl.ui.lens.LensPresenter
import com.salesforce.easdk.impl.ui.data.WaveValue

// This class represents an item that has a curated list of values, which are selected from to perform the edit.
// Child classes supply the items and the title, and decide what happens when a list item is selected.
abstract class ExplorerFlow(@JvmField internal val explorerFlowData: ExplorerFlowData) {

    /**
     * Built in the base constructor, before any subclass field is set.
     */
    internal val listView = ExplorerListView(explorerFlowData.viewFlipper, this)
    /**
     * True when an existing column group is being edited rather than a new one added.
     */
    internal val hasExistingItem = explorerFlowData.columnGroup != null
    protected val host: LensPresenter = explorerFlowData.lensPresenter

    abstract fun selectItem(item: Int)
    abstract fun getItems(): List<Any>

    open fun getTitleResId(): Int { return 0 }
    open fun getTitleText(): String { return "" }

    open fun openSearch() {}

    fun refreshView() {
        // A non-zero resource id wins. The default of 0 falls back to getTitleText, so a subclass
        // that returns 0 and "Region" shows "Region".
        var titleToSet = getTitleResId()
        if (titleToSet != 0) {
            listView.title.setText(titleToSet)
        } else {
            listView.title.setText(getTitleText())
        }

        // The list selector takes WaveValue items, so getItems must return WaveValue instances.
        listView.listSelector.updateDisplayedValues(getItems() as List<WaveValue>)
    }

    // Use this method to group a dimension or update the one currently selected.
    protected fun applyGroup(groupName: String) {
        // Shadows the field of the same name, using the same test.
        val hasExistingItem = explorerFlowData.columnGroup != null
        val chartType = explorerFlowData.section.mColumnType

        // For column type 4 the whole used-column list is rebuilt and sent at once. Other types
        // change a single group by name within the section.
        if (chartType == 4) {
            // When editing, the entry matching columnGroup's a is replaced in place and keeps its
            // position. For example, used [A, B] with B edited to C gives [A, C].
            val groups = explorerFlowData.section.usedColumnData.map {
                if (hasExistingItem && it.mColumnName == explorerFlowData.columnGroup!!.a) {
                    groupName
                } else {
                    it.mColumnName
                }
            }.toMutableList()

            // A new name is appended only if it is absent, so [A] plus B gives [A, B], while [A]
            // plus A stays [A] but is still sent to the engine.
            if (!hasExistingItem && !groups.contains(groupName)) {
                groups.add(groupName)
            }

            host.widgetState.runtimeEngine.updateColumns(groups)
            host.widgetState.updateUndoRedo()
            host.explorerSummary.trackEvent("Modified Data", "Yes")

        } else {
            val sectionName = explorerFlowData.section.mName
            if (hasExistingItem) {
                val originalGroupName = explorerFlowData.columnGroup!!.a
                // Renames the original group to the new name within this section.
                host.widgetState.runtimeEngine.updateGroup(originalGroupName, groupName, sectionName)
                host.widgetState.updateUndoRedo()
                host.explorerSummary.trackEvent("Modified Data", "Yes")
            } else {
                host.widgetState.runtimeEngine.addGroup(groupName, sectionName)
                host.widgetState.updateUndoRedo()
                host.explorerSummary.trackEvent("Modified Data", "Yes")
            }
        }

        // Runs after every branch, once the engine call and the undo/redo refresh are done.
        listView.clearFlipper()
    }

    // Use this method to add a measure or update the one currently selected.
    protected fun applyMeasure(measureName: String, measureFunction: String) {
        val sectionName = explorerFlowData.section.mName
        val hasExistingItem = explorerFlowData.columnGroup != null
        val runtimeEngine = host.widgetState.runtimeEngine

        // With an existing item, the measure named by columnGroup's a is replaced by the new
        // function and column. Without one, a new measure is added to the section.
        if (hasExistingItem) {
            val originalMeasureName = explorerFlowData.columnGroup!!.a
            runtimeEngine.updateMeasure(originalMeasureName, measureFunction, measureName, sectionName)
            host.widgetState.updateUndoRedo()
            host.explorerSummary.trackEvent("Modified Data", "Yes")
        } else {
            runtimeEngine.addMeasure(measureFunction, measureName, sectionName)
            host.widgetState.updateUndoRedo()
            host.explorerSummary.trackEvent("Modified Data", "Yes")
        }

        listView.clearFlipper()
    }
}
