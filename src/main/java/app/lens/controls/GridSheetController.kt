/*
 * Tracks which tray header tab is selected and drives the bottom sheet and flipper from it. state
 * holds the selected header index, and updateIcons shows that header's icon and moves
 * accessibility focus to it. binding, sheetBehavior and rootLayout are lateinit, so they must be
 * assigned before any method here runs.
 */
package app.lens.controls

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.DispatchRunnable
import app.databinding.TrayFlipperBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.easdk.impl.ui.lens.LensPresenter

// data controller for sheet swipe/tab interactions

open class GridSheetController {

    @JvmField var presenter: LensPresenter? = null
    lateinit var binding: TrayFlipperBinding
    lateinit var sheetBehavior: BottomSheetBehavior<*>
    lateinit var rootLayout: RelativeLayout
    /**
     * -1 means no header is selected, so updateIcons hides every icon.
     */
    @JvmField var state = -1
    /**
     * Four slots indexed like state; updateIcons skips null entries.
     */
    var headerViews = arrayOfNulls<View>(4)
    var headerIcons = arrayOfNulls<ImageView>(4)

    /**
     * Landscape with height 1000 and top padding 40 gives 460. Portrait with 40 top and 40 bottom
     * padding gives 920.
     */
    fun computePeekHeight(landscape: Boolean): Int {
        if (landscape) {
            // half of the layout height
            return (rootLayout.height / 2) - rootLayout.paddingTop
        }
        return rootLayout.height - rootLayout.paddingTop - rootLayout.paddingBottom
    }

    fun showGrid() {
        // Calling again while the grid shows hides the sheet. state stays 2, so each later call
        // hides it again instead of reopening.
        if (state == 2) {
            // toggle off
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        state = 2
        updateIcons()

        // Flipper child 2 matches state 2. The grid has four columns.
        binding.flipper.displayedChild = 2
        val recyclerView = binding.viewTray.recyclerView
        recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4)
        recyclerView.adapter = VisualizationTypeListener(presenter)
    }

    // shows the sheet collapsed at half the root height
    fun showSheet() {
        val peek = binding.root.height / 2
        binding.footerRow.visibility = View.VISIBLE
        sheetBehavior.peekHeight = peek
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Queued on the root view's message queue rather than run immediately.
        binding.root.post(DispatchRunnable(this, 16))
    }

    fun updateIcons() {
        for (i in headerViews.indices) {
            if (headerViews[i] == null)
                continue
            if (i != state) {
                // Assumes every non-null header view has a matching icon; otherwise this throws.
                headerIcons[i]!!.visibility = View.INVISIBLE
            } else {
                headerIcons[i]!!.visibility = View.VISIBLE
                headerViews[i]?.let {
                    // Focus and a selection event go only to the selected header.
                    it.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            }

        }
    }
}
