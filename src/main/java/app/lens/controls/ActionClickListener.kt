/*
 * Handles taps on the lens action controls, with kind choosing the action: 0 closes, 1 opens
 * links, 2 shows details, and any other value drills in. Every branch reaches the lens controller
 * through holder. Details and drill-in both hide an expanded sheet, switch the fragment to the
 * explorer toolbar and record their use in explorerSummary.
 */
package app.lens.controls

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorPresenter

class ActionClickListener internal constructor(private val holder: SheetHolder,
        private val kind: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            when (kind) {
                0 -> { // close
                // The sheet is hidden even when lensController is null. Deselecting the presenter
                // and hiding the actions happen only when a controller exists.
                holder.sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                holder.lensController?.let {
                    it.widgetState.currentPresenter?.onDeSelect()
                    it.fragment.hideActions()
                }
            }
                1 -> { // links clicked
                holder.lensController?.openLinks()
            }
                2 -> { // details clicked
                holder.lensController?.let {
                    val behavior = holder.sheetBehavior
                    // Only a fully expanded sheet is hidden; a collapsed or peeking sheet stays
                    // where it is.
                    if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    val state = it.widgetState
                    // ExplorerAction with kind 2 takes its view-details branch, which sets
                    // stateJson from viewDetails using the current presenter's filtersForDetails.
                    // Nothing happens there when there is no current presenter.
                    state.runAndRefresh(ExplorerAction(state, 2))
                    it.fragment.showExplorerToolbar()
                    it.explorerSummary.updateIfPresent("Used Details", "Yes")
                }
            }
                else -> { // drillIn
                // Reached for every kind other than 0, 1 and 2.
                holder.lensController?.let {
                    val behavior = holder.sheetBehavior
                    if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    val state = it.widgetState
                    val stepAdapter = state.stepAdapter
                    // null grouping columns are skipped
                    val dimensions = stepAdapter?.getDimensions(state.currentPresenter?.stepGroupings?.filterNotNull()?.map { it.name }
                                                                    ?: emptyList())
                    // With no step adapter the selector still opens, but with an empty list.
                    val list = (dimensions ?: emptyList()).sortedWith(WaveValueLabelComparator())
                    val dimensionPresenter = ListSelectorPresenter.create(
                        list, it, it.context.getString(R.string.select_dimension),
                        SelectMode.singlerequired, false, false, null)
                    it.fragment.showDimensionSelector(dimensionPresenter)
                    it.fragment.showExplorerToolbar()
                    it.explorerSummary.updateIfPresent("Used Drill In", "Yes")
                }
            }
            }
        }
    }
