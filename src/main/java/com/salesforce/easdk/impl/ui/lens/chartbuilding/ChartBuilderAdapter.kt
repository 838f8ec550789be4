/*
 * Drives the chart builder RecyclerView by flattening an ExplorerColumnMapDefinition into mItems,
 * where index -1 marks a section header and other indices point into that section's used columns.
 * Binding, view types and every edit look rows up through mItems. Edits go to the presenter's
 * runtimeEngine and never change mItems, so the rows only change when rebuildItems runs again.
 * Drag and swipe arrive through ChartBuilderTouchCallback, guarded by canMoveColumn and
 * canRemoveItem. Add and edit open the explorer flow through ExplorerStepLauncher.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.camera.camera2.internal.compat.workaround.c_2
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.AlphaImageBindingBase
import app.databinding.LinearRowBindingBase

import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition
import com.salesforce.easdk.impl.data.ExplorerSection
import com.salesforce.easdk.impl.data.ExplorerSection.ColumnData
import com.salesforce.easdk.impl.ui.lens.LensPresenter

/**
 * Chart builder list: a header row for each explorer section, followed by one row for each of its used columns.
 */
class ChartBuilderAdapter(explorerColumnMapDefinition: ExplorerColumnMapDefinition, presenter: LensPresenter)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChartBuilderUserInteractionListener, ItemTouchHelperAdapter {

    // header and column rows in display order
    private val mItems = mutableListOf<SectionPosition>()
    // set once a column move is sent to the runtime; blocks further moves and removals
    private var mIsUpdateInProgress = false
    /** mIsUpdateInProgress, under the name LensFragment clears it by after a rebuild. */
    var updating: Boolean
        get() = mIsUpdateInProgress
        set(value) { mIsUpdateInProgress = value }
    private val mLensPresenter: LensPresenter = presenter

    init {
        rebuildItems(explorerColumnMapDefinition)
        mIsUpdateInProgress = false
    }

    /**
     * Clears and refills mItems: for each section, one header with index -1, then indices 0 until
     * its used-column count. Sections A with two used columns and B with none give [A -1, A 0, A
     * 1, B -1], four rows.
     */
    fun rebuildItems(explorerColumnMapDefinition: ExplorerColumnMapDefinition) {
        mItems.clear()
        for (i in 0 until explorerColumnMapDefinition.mExplorerSectionList.size) {
            val section = explorerColumnMapDefinition.mExplorerSectionList[i]
            mItems.add(SectionPosition(section, -1))
            for (j in 0 until section.getUsedColumnData().size) {
                mItems.add(SectionPosition(section, j))
            }
        }
    }

    /**
     * Positions such as RecyclerView.NO_POSITION (-1) count as out of range, so every guard below
     * rejects them.
     */
    fun isOutOfRange(i: Int): Boolean =
        i < 0 || i >= mItems.size

    /**
     * Allows a drag only between two column rows of the same column type while no update is
     * pending; header rows never move or serve as targets.
     */
    override fun canMoveColumn(fromPosition: Int, toPosition: Int): Boolean {
        if (isOutOfRange(fromPosition) || isOutOfRange(toPosition) || mIsUpdateInProgress) {
            return false
        }
        val fromSection = mItems[fromPosition]
        val toSection = mItems[toPosition]
        if (fromSection.index == -1 || toSection.index == -1) {
            return false
        }
        if (fromSection.section.mColumnType != toSection.section.mColumnType) {
            return false
        }
        // Crossing sections takes a column out of the source, so the source must stay above its
        // minimum and the target must be below its maximum; a target with mMaxColumns 2 and two
        // used columns refuses the drop.
        if (fromSection.section !== toSection.section) {
            return !(!canRemoveItem(fromPosition) ||
                    isOutOfRange(toPosition) ||
                    mIsUpdateInProgress ||
                    mItems[toPosition].index == -1 ||
                    mItems[toPosition].section.getUsedColumnData().size >= mItems[toPosition].section.mMaxColumns)
        }
        return true
    }

    /**
     * With mMinColumns 1 and one used column, the row cannot be removed; header rows and a pending
     * update also refuse.
     */
    override fun canRemoveItem(position: Int): Boolean {
        if (isOutOfRange(position) || mIsUpdateInProgress || mItems[position].index == -1) {
            return false
        }
        return mItems[position].section.getUsedColumnData().size > mItems[position].section.mMinColumns
    }

    /**
     * index is an mItems position; header rows are ignored.
     */
    override fun changeSortOrder(view: ImageView, index: Int) {
        if (isOutOfRange(index)) {
            return
        }
        val position = mItems[index]
        if (position.index == -1) {
            return
        }
        val sectionData = position.section.getUsedColumnData()
        val columnData = sectionData[position.index] as ColumnData
        // Columns whose sort order is -1 are left unchanged, and nothing is sent to the runtime.
        if (columnData.getSortOrder() != -1) {
            val prevState = columnData.getSortOrder()
            columnData.setSortOrder(ExplorerSection.NEXT_STATE_MAP[prevState])
            // Read after the update, so the description announces the new state.
            view.contentDescription = SORT_ORDER_DESCRIPTIONS[columnData.getSortOrder()]
            val name = columnData.mColumnName
            val order = columnData.getSortOrder()

            val widgetState = mLensPresenter.widgetState
            // 0 clears the sort, 1 sorts ascending and 2 descending, the same keys as
            // SORT_ICON_MAP and SORT_ORDER_DESCRIPTIONS; any other value sends nothing.
            when (order) {
                0 -> widgetState.runtimeEngine.removeSort(name)
                1 -> widgetState.runtimeEngine.sortByColumn(name, true)
                2 -> widgetState.runtimeEngine.sortByColumn(name, false)
            }
            mLensPresenter.explorerSummary.putAttribute("Sorted Measure", "Yes")
        }
    }

    override fun getItemCount(): Int = mItems.size

    /**
     * Column types 2 and 4 render as measure rows; every other type renders as a dimension row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = mItems[position]
        if (data.index == -1)
            return ACTION_VIEW_TYPE
        return when (mItems[position].section.mColumnType) {
            2, 4 -> MEASURE_VIEW_TYPE
            else -> DIMENSION_VIEW_TYPE
        }
    }

    /**
     * Works from any row of the section, but only while the section is below mMaxColumns. launch
     * gets null as its last argument where onEdit passes the column name. Nothing opens without a
     * view flipper or a column map definition.
     */
    override fun onAdd(index: Int) {
        val sectionPosition = mItems[index]
        val section = sectionPosition.section
        if (section.mMaxColumns > section.getUsedColumnData().size) {
            mLensPresenter.apply {
                fragment.getExplorerViewFlipper()?.let { viewFlipper ->
                    columnMapDefinition?.let { mapDefinition ->
                        ExplorerStepLauncher.launch(viewFlipper, mapDefinition, section, this, null)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val nViewType = getItemViewType(position)
        val sectionPosition = mItems[position]
        val isExtraColumn = sectionPosition.section.mName == "extraColumns"
        val section = sectionPosition.section

        if (nViewType == ACTION_VIEW_TYPE && holder is ColumnActionViewHolder) {
            holder.binding.apply {
                text.text = mItems[position].section.mLabel
                val descText = section.getAccessibilityText()
                alphaImage.run {
                    contentDescription = descText
                    // Disabled once the section holds mMaxColumns, matching the check in onAdd.
                    isEnabled = !(section.getUsedColumnData().size >= section.mMaxColumns)
                }
                divider.visibility = if (position != 0) View.VISIBLE else View.GONE
                // Only the extraColumns section shows the menu icon.
                icon.visibility = if (isExtraColumn) View.VISIBLE else View.GONE
                if (isExtraColumn) {
                    icon.setOnClickListener(ChartBuilderMenuListener(this@ChartBuilderAdapter))
                }
            }
        } else if (holder is ColumnSortViewHolder) {
            val columnData = section.getUsedColumnData()[sectionPosition.index] as ColumnData
            holder.binding.apply {
                rightIcon.visibility = View.GONE
                // Stays empty until the current presenter has a non-null result message to format
                // the column value from.
                var titleText = ""
                val widgetState = mLensPresenter.widgetState
                val currentPresenter = widgetState.currentPresenter
                if (nViewType == MEASURE_VIEW_TYPE) {
                    if (currentPresenter != null && !currentPresenter.resultMessage.isNull) {
                        titleText = widgetState.runtimeEngine.getMeasureString(
                            currentPresenter.resultMessage, columnData.mColumnValue)
                    }
                    titleView.text = titleText
                    layout.setBackgroundColor(EaSdkManager.context.getColor(R.color.giant_23_grey_20))
                    val resId = SORT_ICON_MAP[columnData.getSortOrder()]
                    leftIcon.visibility = View.VISIBLE
                    leftIcon.setImageResource(resId)
                } else {
                    if (currentPresenter != null && !currentPresenter.resultMessage.isNull) {
                        titleText = widgetState.runtimeEngine.getDimensionString(
                            currentPresenter.resultMessage, columnData.mColumnValue)
                    }
                    titleView.text = titleText
                    layout.setBackgroundColor(EaSdkManager.context.getColor(R.color.giant_23_grey_20))
                    leftIcon.visibility = View.GONE
                }
                // Extra columns override the measure or dimension styling: no sort icon, the right
                // icon shown, and a white background.
                if (isExtraColumn) {
                    leftIcon.visibility = View.GONE
                    rightIcon.visibility = View.VISIBLE
                    layout.setBackgroundColor(EaSdkManager.context.getColor(R.color.giant_0_white))
                }
            }
        }
    }

    override fun onColumnMove(fromPosition: Int, toPosition: Int) {
        if (!canMoveColumn(fromPosition, toPosition)) {
            return
        }
        // Set before calling the runtime, so canMoveColumn and canRemoveItem refuse everything
        // until the updating setter clears it.
        mIsUpdateInProgress = true
        val sourceColumn = mItems[fromPosition]
        val targetColumn = mItems[toPosition]
        val sourceSection = sourceColumn.section
        val targetSection = targetColumn.section
        val data = sourceSection.getUsedColumnData()[sourceColumn.index] as ColumnData
        val name = data.mColumnName
        val sourceSectionIndex = sourceSection.mName
        val targetSectionIndex = targetSection.mName
        // Indices are within each section, not list positions: dragging position 2 (A, index 1)
        // onto position 1 (A, index 0) sends moveColumn(name, 1, 0, "A", "A").
        mLensPresenter.widgetState.runtimeEngine.moveColumn(name, sourceColumn.index, targetColumn.index, sourceSectionIndex, targetSectionIndex)
        with(mLensPresenter.widgetState) {
            updateUndoRedo()
            // Republishes the step adapter's last result to the current presenter; if either is
            // null, only undo/redo updates.
            stepAdapter?.lastResult?.let { result ->
                currentPresenter?.runtimeWidgetPublisher?.triggerOnResult(result)
            }
        }
        mLensPresenter.explorerSummary.putAttribute("Modified Data", "Yes")
    }

    /**
     * Measure and dimension rows share the linear_row layout; onBindViewHolder styles them apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ACTION_VIEW_TYPE)
        {
            val binding: AlphaImageBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_ADD, parent, false, null)
            ColumnActionViewHolder(this, binding)
        }
        else
        {
            val binding: LinearRowBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_SORT, parent, false, null)
            ColumnSortViewHolder(this, binding)
        }
    }

    /**
     * Header and extraColumns rows do nothing.
     */
    override fun onEdit(index: Int) {
        val sectionPosition = mItems[index]
        if (sectionPosition.index == -1) {
            return
        }
        val section = sectionPosition.section
        if (section.mName == "extraColumns")
            return
        mLensPresenter.apply {
            var columnName =
                (section.getUsedColumnData()[sectionPosition.index] as ColumnData).mColumnName
            val sectionType = section.mColumnType
            fragment.getExplorerViewFlipper()?.let { viewFlipper ->
                columnMapDefinition?.let { definition ->
                    if (2 == sectionType) {
                        val measureColumns = widgetState.runtimeEngine
                            .getMeasureColumnForField(columnName)
                        // For column type 2, "*" is passed as "count" only when the runtime
                        // reports at least two measure columns for it.
                        if (measureColumns.size >= 2 && ("*" == columnName)) {
                            columnName = "count"
                        }
                    }
                    ExplorerStepLauncher.launch(viewFlipper, definition, section,
                            mLensPresenter,
                            c_2(columnName))
                }
            }
        }
    }

    /**
     * Unlike a move, this leaves the in-progress flag cleared and republishes no result.
     */
    override fun onRemoveColumn(position: Int) {
        if (!canRemoveItem(position)) {
            return
        }
        val sectionPosition = mItems[position]
        val data = sectionPosition.section.getUsedColumnData()[sectionPosition.index] as ColumnData
        val name = data.mColumnName
        val sectionKey = sectionPosition.section.mName
        with(mLensPresenter.widgetState) {
            runtimeEngine.removeColumn(name, sectionKey)
            updateUndoRedo()
        }
        mLensPresenter.explorerSummary.putAttribute("Modified Data", "Yes")
    }

    companion object {
        private const val ACTION_VIEW_TYPE = 1
        private const val MEASURE_VIEW_TYPE = 2
        private const val DIMENSION_VIEW_TYPE = 3

        @JvmStatic
        private val LAYOUT_SORT = R.layout.linear_row
        @JvmStatic
        private val LAYOUT_ADD = R.layout.alpha_image

        // sort icons keyed by sort order
        private val SORT_ICON_MAP = SparseIntArray(3).apply {
            put(0, R.drawable.no_sort)
            put(1, R.drawable.sort_up)
            put(2, R.drawable.sort_down)
        }

        /**
         * Filled when the companion initialises, so EaSdkManager.context must be ready before the
         * adapter class is first used.
         */
        private val SORT_ORDER_DESCRIPTIONS: MutableMap<Int, String> = HashMap()
        init {
            SORT_ORDER_DESCRIPTIONS[0] = EaSdkManager.context.getString(R.string.accessibility_no_sort)
            SORT_ORDER_DESCRIPTIONS[2] = EaSdkManager.context.getString(R.string.accessibility_sort_desc)
            SORT_ORDER_DESCRIPTIONS[1] = EaSdkManager.context.getString(R.string.accessibility_sort_asc)
        }
    }
}
