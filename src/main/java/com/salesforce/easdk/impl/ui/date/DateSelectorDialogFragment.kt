/*
 * Shows the date selector as a styled dialog. It hosts a DateSelectorFragment, built from the
 * navigation arguments, in its content container. A toolbar sits on top: its close icon dismisses
 * the dialog, and its reset item sends a reset request to the parent fragment manager and then
 * dismisses.
 */
package com.salesforce.easdk.impl.ui.date

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.salesforce.easdk.R
import app.databinding.ToolbarBindingBase as TcrmDialogDateSelectorBinding
import dateselector.DateSelectorFragmentArgs
import app.runtime.FragmentViewBinding
import dashboard.visualization.StyledDialogFragment

internal class DateSelectorDialogFragment : StyledDialogFragment() {

    private val args by navArgs<DateSelectorFragmentArgs>()
    private val binding: TcrmDialogDateSelectorBinding by FragmentViewBinding()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The safe calls skip the popup animation when the dialog has no window or window
            // attributes.
            it.window?.attributes?.windowAnimations = R.style.PopupAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_date_selector_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // only create fragment on first screen load, not on device rotate
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.content, DateSelectorFragment.newInstance(args))
                .commit()
        }
        binding.mToolbar.title = args.dateTitle
        binding.mToolbar.navigationIcon = requireContext().getDrawable(R.drawable.ic_x)
        binding.mToolbar.setNavigationOnClickListener { dismiss() }

        binding.mToolbar.inflateMenu(R.menu.menu_date_selector)
        // The reset item shows only when at least one of the relative, absolute or preset modes is
        // enabled; with all three off there is nothing to reset.
        binding.mToolbar.menu.findItem(R.id.item_reset).isVisible =
            args.enableRelative || args.enableAbsolute || args.enablePreset

        binding.mToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_reset -> {
                    // The result goes to the parent fragment manager under RESET_REQUEST_KEY with
                    // an empty bundle, since the key alone carries the request. The dialog then
                    // closes, and returning true marks the click as handled.
                    parentFragmentManager
                        .setFragmentResult(DateSelectorExternalFragment.RESET_REQUEST_KEY, bundleOf())
                    dismiss()
                    true
                }
                else -> false
            }
        }
    }
}
