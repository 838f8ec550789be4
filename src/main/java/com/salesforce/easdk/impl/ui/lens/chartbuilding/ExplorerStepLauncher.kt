/*
 * Starts an explorer flow in the given ViewFlipper: sets slide animations, packs the arguments
 * into ExplorerFlowData and constructs the flow class chosen by the section's column type.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import android.widget.ViewFlipper

import androidx.camera.camera2.internal.compat.workaround.c_2

import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerFlowData
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition
import com.salesforce.easdk.impl.data.ExplorerSection
import com.salesforce.easdk.impl.ui.lens.LensPresenter

object ExplorerStepLauncher {
    /**
     * The new flow object is not kept. Column type 2 opens SingleColumnSelectorFlow, 3
     * RootExplorerStep, and 1 and 4 ChartAggregateData. Any other type creates no flow, though the
     * animations are still set.
     */
    @JvmStatic
    fun launch(
        viewFlipper: ViewFlipper,
        explorerColumnMapDefinition: ExplorerColumnMapDefinition,
        explorerSection: ExplorerSection,
        lensPresenter: LensPresenter,
        columnGroup: c_2?
    ) {
        viewFlipper.run {
            setInAnimation(context, R.anim.comp_rootexplorer_in_right)
            setOutAnimation(context, R.anim.comp_rootexplorer_out_left)
        }
        val data = ExplorerFlowData(viewFlipper, explorerColumnMapDefinition, explorerSection, lensPresenter, columnGroup)
        when (explorerSection.mColumnType) {
            2	-> SingleColumnSelectorFlow(data)
            3	-> RootExplorerStep(data)
            1, 4	-> ChartAggregateData(data)
        }
    }
}
