/*
 * Bottom sheet that shows folders and dashboards in a grid whose column count follows the screen
 * width. On view creation it sets the toolbar, sizes the grid and adds spacing. It then watches
 * the view model's selection so that folder headers span a full row while dashboards fill single
 * cells.
 */
package app.dashboard

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.runtime.FragmentViewBinding
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.R
import app.databinding.ToolbarListBinding
import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionVM
import forms.GridSpacingItemDecoration

class RISelectionFragment : BottomSheetDialogFragment() {
    internal val binding: ToolbarListBinding by FragmentViewBinding()
    internal val viewModel: RISelectionVM by viewModels()
    /**
     * Starts at 2 and is replaced in onViewCreated; the span lookup reads it, so headers span the
     * current column count.
     */
    internal var spanCount = 2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.tcrm_fragment_ri_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = getString(R.string.risViewTable)
        binding.toolbar.subtitle = getString(R.string.risViewSubtitle)

        spanCount = calculateSpanCount()
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.layoutManager = layoutManager

        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_96)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(spacing, spacing, true, true)
        )

        // A new lookup is installed on every emission because it indexes into that emission's
        // list.
        viewModel.selection.observe(viewLifecycleOwner) { items ->
            // Folder headers take a whole row, dashboards one cell each
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (items[position] is RISelectionApp) spanCount else 1
            }
        }
    }

    /**
     * Divides screen width by item width. For example, 1080 px over 400 px gives 2 columns, and a
     * screen narrower than one item gives 0, which is raised to 1.
     */
    private fun calculateSpanCount(): Int {
        return try {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val gridItemWidth = resources.getDimension(R.dimen.ri_selection_grid_item_width).toInt()
            (displayMetrics.widthPixels/gridItemWidth).coerceAtLeast(1)
        } catch (t: Throwable) {
            m8_2.g(this, "calculateSpanCount", t.message, t)
            // Any failure falls back to two columns.
            2
        }
    }

    companion object
}
