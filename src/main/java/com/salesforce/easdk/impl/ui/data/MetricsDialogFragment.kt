/*
 * Shows a dialog that displays a PerfData record through data binding, or a long toast when no
 * record is given. showIn packs the PerfData into the arguments bundle through
 * MetricsDialogFragmentArgs under the "perfData" key. onViewCreated reads it back from that same
 * key and hands it to the binding, so the key must match on both sides.
 */
package com.salesforce.easdk.impl.ui.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.analytic.perf.PerfData
import app.databinding.PerfDataBinding
import dashboard.visualization.StyledDialogFragment
import app.runtime.FragmentViewBinding

class MetricsDialogFragment : StyledDialogFragment() {

    private val binding by FragmentViewBinding<PerfDataBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.metrics_dialog_fragment, container, false)

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the value with the deprecated Bundle.get and a nullable cast, so a missing
        // argument binds null instead of throwing.
        binding.perfData = arguments?.get("perfData") as PerfData?
    }

    companion object {
        const val TAG = "MetricsDialogFragment"

        /**
         * Both branches return Unit: a non-null PerfData opens the dialog on the child fragment
         * manager under TAG, and null only shows the toast.
         */
        fun showIn(fragment: Fragment, perfData: PerfData?) =
            perfData?.run {
                MetricsDialogFragment().apply {
                    arguments = MetricsDialogFragmentArgs.Builder(this@run).build().toBundle()
                }.show(fragment.childFragmentManager, TAG)
            } ?: Toast.makeText(
                fragment.requireContext(),
                "No perf data found. Please try again and wait until asset fully loads.",
                Toast.LENGTH_LONG
            ).show()
    }
}
