package com.salesforce.easdk.impl.ui.lens.chartbuilding

import android.widget.ViewFlipper
import androidx.camera.camera2.internal.compat.workaround.c_2
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition
import com.salesforce.easdk.impl.data.ExplorerSection
import com.salesforce.easdk.impl.ui.lens.LensPresenter

/**
 * What every step of one chart-building flow shares: the flipper the steps show in, the dataset's
 * columns, the section being edited, the lens that owns it and the column group being replaced
 * (null when a new one is added).
 */
class ExplorerFlowData(
    val viewFlipper: ViewFlipper,
    val columnMapDefinition: ExplorerColumnMapDefinition,
    val section: ExplorerSection,
    val lensPresenter: LensPresenter,
    val columnGroup: c_2?
) : ExplorerSectionProvider {
    override fun getExplorerSection(): ExplorerSection = section
}
