/*
 * A dialog that lets the user name, describe and pick a folder for a lens, then save it through
 * the view model. The view model holds the form state. The fragment pushes each text edit into it
 * and mirrors its LiveData back into the fields. Folders are picked from a bottom sheet whose list
 * is fed from the view model's recent folders. The save menu item builds a request body from the
 * parent's lens presenter, and a successful save pops the dialog off the back stack.
 */
package com.salesforce.easdk.impl.ui.lens.save.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import dashboard.visualization.StyledDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import app.databinding.SaveAsBinding
import com.salesforce.easdk.impl.data.assets.WaveAssetsRepo
import com.salesforce.easdk.impl.data.AssetReference
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.ui.lens.LensContract
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVM
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVMImpl
import app.runtime.FragmentViewBinding
import kotlinx.coroutines.launch
import lens.save.ui.FolderAdapter
import savelens.SaveLensFragmentArgs
import app.list.selector.DividerItemDecoration

class SaveLensFragment : StyledDialogFragment(R.layout.tcrm_fragment_lens_save_as) {

    internal val binding: SaveAsBinding by FragmentViewBinding()
    /**
     * Scoped to this fragment and built on the shared WaveAssetsRepo instance, so its state
     * outlives view recreation; this is why onViewCreated only fills in the folder when the view
     * model has none.
     */
    internal val viewModel : LensSaveAsVM by viewModels {
        viewModelFactory {
            initializer { LensSaveAsVMImpl(WaveAssetsRepo.getInstance()) }
        }
    }
    /**
     * Tag used to find a picker dialog in the child fragment manager, so that one left open is
     * dismissed along with this view.
     */
    private val FOLDER_PICKER = "folderPickerTag"
    /**
     * Tapping a folder stores it in the view model, which also recomputes canSave, and then hides
     * the sheet again.
     */
    internal val folderAdapter = FolderAdapter { folder ->
        viewModel.setFolder(folder)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }
    private val args: SaveLensFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated from pathContainer and null before that, hence the safe calls in
     * the adapter callback.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    companion object {


        @JvmStatic
        fun newInstance(lensId: String?, folderReference: AssetReference?):  SaveLensFragment {
            return SaveLensFragment().apply {
                val folder = if (folderReference != null) {
                    // The user's own folder is shown as the home root folder.
                    if (folderReference.id == EaSdkManager.getNetworkProvider().getUser().userId) {
                        HomeFolder(folderReference.id, EaSdkManager.context.getString(R.string.home_root_folder), accessType = null, mine = true)
                    } else {
                        HomeFolder(folderReference.id, folderReference.label, accessType = "")
                    }
                } else null
                arguments = SaveLensFragmentArgs.Builder().setLensId(lensId).setFolder(folder).build().toBundle()
            }
        }
    }

    override fun onDestroyView() {
        val picker = childFragmentManager.findFragmentByTag(FOLDER_PICKER) as? DialogFragment
        picker?.dismiss()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A folder the view model already holds, whether picked before recreation or preselected,
        // is kept rather than replaced by the argument.
        if (viewModel.folder.value == null) {
            args.folder?.let {
                viewModel.setFolder(it)
            }
        }

        binding.apply {
            this.viewModel = this@SaveLensFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner

            // Every edit goes to the view model, and setName also recomputes canSave.
            binding.nameInput.doAfterTextChanged {
                this@SaveLensFragment.viewModel.setName(it?.toString().orEmpty())
            }
            binding.descriptionInput.doAfterTextChanged {
                this@SaveLensFragment.viewModel.setDescription(it?.toString().orEmpty())
            }

            toolbar.apply {
                // A null or empty lensId means a new lens and shows the "save as" title. The same
                // test in the view model chooses create over update.
                title = getString(if(args?.lensId.isNullOrEmpty())  R.string.dashboard_save_as_dialog_title
                else R.string.dashboard_save_dialog_title)
                navigationIcon = requireContext().getDrawable(R.drawable.ic_baseline_arrow_back_24)
                setNavigationOnClickListener {
                    parentFragmentManager.popBackStack()
                }
                inflateMenu(
                    R.menu.menu_save_dialog)
                setOnMenuItemClickListener {
                    // The body comes from the parent, which must implement LensContract.View. With
                    // no such parent or no folder chosen, the click does nothing, but it is still
                    // reported as handled.
                    val presenter = (parentFragment as? LensContract.View)?.getLensPresenter()
                    val saveViewModel = this@SaveLensFragment.viewModel
                    val folder = saveViewModel.folder.value
                    if (presenter != null && folder != null) {
                        saveViewModel.saveLens(
                            presenter.getSaveRequestBody(saveViewModel.name.value.orEmpty(), saveViewModel.description.value.orEmpty(), folder.id),
                            args.lensId
                        )
                    }
                    true
                }

            }

            // The sheet starts hidden and can be hidden again. It opens when nameContainer is
            // tapped and closes when a folder is chosen.
            bottomSheetBehavior =
                BottomSheetBehavior.from(binding.pathContainer)
            bottomSheetBehavior?.isHideable = true
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN


            nameContainer.setOnClickListener {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1, 0, 0, false))
            recyclerView.adapter = folderAdapter
        }



        // Only Success is acted on. Loading and Failure leave the dialog open.
        viewModel.saveState.observe(viewLifecycleOwner, { saveState ->
            if (saveState == LensSaveAsVM.SaveState.Success) {
                parentFragmentManager.popBackStack()
            }
        })
        viewModel.error.observe(viewLifecycleOwner, {
        })

        // Menu group 0 is enabled only while the name is non-empty and a folder is set.
        viewModel.canSave.observe(viewLifecycleOwner, { canSave ->
            binding.toolbar.menu.setGroupEnabled(0, canSave)
        })

        // Only rewrite the field when its text differs, so typing is not disturbed.
        viewModel.name.distinctUntilChanged().observe(viewLifecycleOwner, {
            if (binding.nameInput.text.toString() != it) binding.nameInput.setText(it)
        })
        viewModel.description.distinctUntilChanged().observe(viewLifecycleOwner, {
            if (binding.descriptionInput.text.toString() != it) binding.descriptionInput.setText(it)
        })

        // Collects only while the view is at least STARTED. Each restart collects the flow anew,
        // which reloads the recent folders, and every list replaces the adapter's contents as
        // static paging data.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recentFolders.collect { folders ->
                    folderAdapter.submitData(PagingData.from(folders))
                }
            }
        }
        // Seed name and description from the parent's current lens on first creation only; with
        // no lens, both start empty, which leaves saving disabled.
        if (savedInstanceState == null) {
            var dash =  ((parentFragment as? LensContract.View)?.getLensPresenter()?.lens)
            viewModel.setName(dash?.label ?: "");
            viewModel.setDescription(dash?.description ?: "");
        }
    }

}
