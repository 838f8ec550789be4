/*
 * Shows the date-range presets as a vertical RecyclerView list whose adapter follows two
 * view-model streams. The adapter is created once on first use and shared by the observers and
 * onViewCreated, so both work on the same instance. presetState replaces its items, and
 * selectedIndex is passed to attemptSelection.
 */
package app.ui.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.easdk.R
import app.databinding.ListBinding as TcrmDatePresetFragmentBinding
import dateselector.DateRangePresetAdapter
import dateselector.DateSelectorFragmentArgs
import app.runtime.FragmentViewBinding
import app.dispatch2.DispatchLambda

class DatePresetFragment : DateSelectorBaseFragment() {
    private val binding: TcrmDatePresetFragmentBinding by FragmentViewBinding()

    val args = navArgs<DateSelectorFragmentArgs>()

    /**
     * Built through DispatchLambda(this, 26) and cast, so that call must return a
     * DateRangePresetAdapter or the first access throws.
     */
    private val adapterLazy by lazy { DispatchLambda(this, 26)() as DateRangePresetAdapter }

    /**
     * notifyDataSetChanged rebinds every row after each new preset list, since no per-item change
     * is reported to the adapter.
     */
    override fun setupObservers() {
        // @formatter:off
        viewModel.presetState        .observe(viewLifecycleOwner) { adapterLazy.items = it ; adapterLazy.notifyDataSetChanged() }
        viewModel.selectedIndex      .observe(viewLifecycleOwner) { adapterLazy.attemptSelection(it)                           }
        // @formatter:on
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tcrm_date_preset_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // @formatter:off
        binding . recyclerView    .layoutManager =                LinearLayoutManager(context)
                  binding . recyclerView . adapter = adapterLazy
        // @formatter:on
    }

    companion object
}
