/*
 * Decides which record-action column the user picks an id for, then moves on to the id picker
 * through ActionToIdPickerDirections. If a "column" argument was passed, it navigates immediately
 * with the "value" and "action" arguments. Otherwise it uses
 * RecordActionManager.recordActionColumns. No columns is treated as a programming error. One
 * column navigates straight away with the selected row's value. Several columns produce one
 * clickable row per column in the container, labelled and valued from the selected row.
 */
package com.salesforce.easdk.impl.ui.recordaction

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import app.databinding.ContainerBindingBase
import app.databinding.HeaderTextBinding
import app.navigation.menu.ActionClickListener
import navigation2.ActionToIdPickerDirections
import app.runtime.FragmentViewBinding

class RecordColumnPickerFragment : Fragment(R.layout.tcrm_fragment_record_column_picker) {
    private val binding: ContainerBindingBase by FragmentViewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val column = arguments?.getString("column")
        // if a column was provided navigate to the next screen
        if (column == null) {
            // otherwise need to select column
            val recordActionColumns = RecordActionManager.recordActionColumns
            when (recordActionColumns.size) {
                // if no linkActionColumns found, shouldn't open the column picker fragment
                0 -> error("Should not open RecordColumnPickerFragment when linkActionColumns is empty")
                1 -> {
                    // if only one column found, navigate to the picker with that column
                    val name = recordActionColumns.first().name
                    // With no selected row, or no value at that path, the chain ends in null and
                    // falls back to "", and navigation still goes ahead.
                    val value: String =
                        RecordActionManager.getSelectedRow()?.path(name)?.asText() ?: ""
                    // The third argument is null because no action is preset on this path.
                    val action = ActionToIdPickerDirections(name, value, null)
                    findNavController().navigate(action)
                }
                else -> {
                    // otherwise we need to choose between column names
                    with(binding.container) {
                        // Clears the container first so it holds only the rows added below.
                        removeAllViews()
                        recordActionColumns.forEach {
                            val columnName = it.name
                            val value: String =
                                RecordActionManager.getSelectedRow()?.path(columnName)?.asText()
                                    ?: return@forEach
                            val label =
                                RecordActionManager.getColumnLabel(columnName)
                            // With attachToRoot set to true, the inflated row is added to the
                            // container at once, so no addView call follows.
                            val innerBinding = DataBindingUtil.inflate<HeaderTextBinding>(
                                LayoutInflater.from(context),
                                R.layout.record_column_picker_fragment,
                                this,
                                true,
                                null
                            )
                            with(innerBinding) {
                                setFirstText(label)
                                setSecondText(value)
                                // Each listener captures its own columnName and value, so a click
                                // passes that row's column and value on.
                                root.setOnClickListener(
                                    ActionClickListener(3, this@RecordColumnPickerFragment, columnName, value)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // A missing value becomes "", while a missing action stays null for the next screen.
            val action = ActionToIdPickerDirections(
                column,
                arguments?.getString("value").orEmpty(),
                arguments?.getString("action")
            )
            findNavController().navigate(action)
        }
    }
}
