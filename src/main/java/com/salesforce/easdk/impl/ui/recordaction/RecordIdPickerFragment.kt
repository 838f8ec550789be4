/*
 * Lists the rows that match one column value and turns the chosen row into a record action.
 * onViewCreated asks RecordActionManager for those rows and passes only a weak reference to
 * resultCallback. A selected row reaches handleRecordActions through onRecordSelected.
 * handleRecordActions parses the row, then either opens its link, which also closes the host
 * dialog, or navigates to the action picker with the parsed record details.
 */
package com.salesforce.easdk.impl.ui.recordaction

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import app.databinding.ProgressRecyclerBindingBase
import app.list.selector.DividerItemDecoration as ListDividerDecoration
import app.galrinex.VelveVexCallback
import navigation2.ActionToActionPickerDirections
import navigation2.RecordIdPickerFragmentArgs
import navigation2.RecordIdRowValuesListener
import app.runtime.FragmentViewBinding
import java.lang.ref.WeakReference

class RecordIdPickerFragment : BaseRecordActionFragment(R.layout.tcrm_fragment_record_id_picker) {
    val viewModel: RecordIdPickerFragmentArgs by NavArgsLazy(
        RecordIdPickerFragmentArgs::class,
        VelveVexCallback(this, 5) as () -> Bundle
    )
    val binding: ProgressRecyclerBindingBase by FragmentViewBinding()
    /**
     * Held as a field because the manager gets only a WeakReference; without this strong reference
     * the callback could be collected before the rows arrive.
     */
    val resultCallback = RecordIdRowValuesListener(this)

    companion object {
        @JvmStatic
        fun handleRecordActions(fragment: RecordIdPickerFragment, data: Map<String, String>) {
            val recordActions = RecordActionManager.parseRecordAction(fragment.viewModel.columnName, data)
            // if action is set to link action, return it
            if (fragment.viewModel.defaultAction == "openSfdcRecord") {
                fragment.handleLink(recordActions.linkAction)
            } else if (recordActions.supportRecordActions) {
                // if support actions, go to actions screen
                val navController = fragment.findNavController()
                // This branch does not call dismissParentDialog, so the host dialog stays open to
                // show the action picker, which receives defaultAction to apply there.
                val action = ActionToActionPickerDirections(
                    recordActions.columnName,
                    recordActions.recordId,
                    recordActions.orgId,
                    recordActions.linkAction,
                    fragment.viewModel.defaultAction
                )
                navController.navigate(action)
            } else {
                // if just link action, return link
                fragment.handleLink(recordActions.linkAction)
            }
        }
    }

    /**
     * The form the picker list's row click calls: the chosen row's values, handled as one row.
     */
    @Suppress("UNCHECKED_CAST")
    fun onRecordSelected(rowValues: Map<*, *>) = handleRecordActions(this, rowValues as Map<String, String>)

    /**
     * Sets the column label as the header and adds list dividers, then starts the row query for
     * the column and fieldValue arguments; its results come back through resultCallback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerText.text =
            RecordActionManager.getColumnLabel(viewModel.columnName)
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                requireContext(),
                1,
                0,
                0,
                false
            )
        )
        // query for record action
        RecordActionManager.getRowValuesForDimension(viewModel.columnName, viewModel.fieldValue, WeakReference(resultCallback))
    }

}
