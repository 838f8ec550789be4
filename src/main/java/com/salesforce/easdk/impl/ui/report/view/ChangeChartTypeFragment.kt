/*
 * A bottom-sheet dialog that shows chart types in a four-column grid. It uses the report view
 * model owned by its parent fragment, so the list is built from that shared model's current and
 * supported visualization types.
 */
package com.salesforce.easdk.impl.ui.report.view

import app.runtime.FragmentViewBinding

import app.databinding.RecyclerPanelBinding as TcrmViewTrayBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM

import dashboard.visualization.VisualizationTypeAdapter
import app.navigation5.VisualizationTypeSelector
import report.ui.ReceiverDispatcher

@StabilityInferred(parameters = 0)
internal class ChangeChartTypeFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the parent fragment, so the dialog has to be shown through a parent's child
     * fragment manager, as OAReportFragment does. Otherwise requireParentFragment throws.
     */
    internal val viewModel: OAReportVM by viewModels({ requireParentFragment() })
    private val binding: TcrmViewTrayBinding by FragmentViewBinding()
    /**
     * Lazy, so the view model is first read in onViewCreated, once the fragment is attached to its
     * parent.
     */
    private val adapter by lazy { VisualizationTypeSelector(viewModel.visualizationType, viewModel.getSupportedVizTypes(), ReceiverDispatcher(this, 8)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tcrm_view_tray, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
    }
    companion object {
        /**
         * OAReportFragment looks up this tag before showing the dialog, so a second tap does not
         * stack another copy.
         */
        const val TAG: String = "ChangeChartTypeFragment"
    }
}
