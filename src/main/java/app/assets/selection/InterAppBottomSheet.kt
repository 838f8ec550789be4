/*
 * Shows a bottom sheet with a tab strip and a pager, and shares its view model with the fragment
 * that owns the sheet. The screen height is read from the activity's decor view in onAttach. In
 * onViewCreated, 67% of that height becomes both the content's minimum height and the sheet's peek
 * height. The pager adapter and its TabLayoutMediator are installed only when the pager lacks an
 * AttendeeListCard adapter, and the mediator is detached again in onDestroyView.
 */
package app.assets.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.runtime.FragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.salesforce.easdk.R
import app.databinding.PagerTabsBindingBase
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModel
import orgsettings.DelegatingListener
import app.assets.selection.InterAppPagerAdapter as AttendeeListCard

class InterAppBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoping to the parent fragment makes the sheet and its parent share one instance;
     * requireParentFragment throws if the sheet is shown without a parent fragment.
     */
    private val viewModel: InterAppViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val binding: PagerTabsBindingBase by FragmentViewBinding()

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Pixel height of the decor view, captured in onAttach; it is 0 if the decor view has not been
     * laid out yet.
     */
    private var screenHeight = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenHeight = requireActivity().getWindow().decorView.getHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getLayoutInflater().inflate(
            R.layout.tcrm_panel_interapp,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        val dialog = getDialog()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheetBehaviour = bottomSheetDialog?.behavior
        if (bottomSheetBehaviour != null) {
            // For example, a screen height of 2000 gives 1340. Setting both the minimum height and
            // the peek height makes the sheet open at that size. When the dialog is not a
            // BottomSheetDialog, the default sizing stays.
            val desiredHeight = (screenHeight * 0.67).toInt()
            binding.root.minimumHeight = desiredHeight
            bottomSheetBehaviour.setPeekHeight(desiredHeight)
        }

        // With swiping off, pages change only by selecting tabs.
        binding.pager.setUserInputEnabled(false)
        binding.pager.setOverScrollMode(2)
        val currentAdapter = binding.pager.getAdapter()
        // The old mediator is detached before the adapter is replaced, since a mediator stays
        // bound to the adapter it was attached with.
        if (currentAdapter !is AttendeeListCard) {
            tabMediator?.detach()
            val newAdapter = AttendeeListCard(this)
            binding.pager.setAdapter(newAdapter)
            val tabLayout = binding.tabs
            val viewPager2 = binding.pager
            // TabLayoutMediator calls this strategy once for each tab to configure it.
            val mediator = DelegatingListener(this, 25)
            val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, mediator)
            tabLayoutMediator.attach()
            tabMediator = tabLayoutMediator
        }
    }

    /**
     * Detaching before super stops the mediator from observing the tabs and pager of the destroyed
     * view. Nulling it lets the next view install a fresh mediator.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    companion object
}
