/*
 * Shows the interaction actions as a vertical, divided list inside a bottom sheet. presenter must
 * be assigned before the view is created, because onViewCreated hands it to the adapter and an
 * unset lateinit property throws. The binding is taken from the view inflated in onCreateView.
 */
package app.interaction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchFunction
import app.runtime.FragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.R
import app.databinding.RecyclerHeaderBinding
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionWidgetPresenter

class InteractionActionFragment : BottomSheetDialogFragment() {

    lateinit var presenter: InteractionWidgetPresenter
    private val binding: RecyclerHeaderBinding by FragmentViewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This layout must contain the title and list views that RecyclerHeaderBinding reads.
        return inflater.inflate(R.layout.tcrm_fragment_select_action, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.setText(getString(R.string.navigation_action_title))
        binding.list.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
        // Taps go through a DispatchFunction built from this fragment and the value 20.
        binding.list.adapter = InteractionActionAdapter(presenter, DispatchFunction(this, 20))
    }
}
