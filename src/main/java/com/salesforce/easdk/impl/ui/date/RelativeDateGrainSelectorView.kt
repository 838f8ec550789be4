/*
 * Pairs an integer offset field with a grain dropdown and rebinds both each time bindValues runs.
 * Each bind removes the previous watchers first, so only the latest listener hears changes. New
 * watchers are attached after the initial texts are set, so binding itself does not report a
 * change.
 */
package com.salesforce.easdk.impl.ui.date

import android.animation.LayoutTransition
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.list.selector.GrainAdapter
import dateselector.GrainTextWatcher
import dateselector.ModalTextWatcher
import app.databinding.AbstractTextInputBinding
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.RelativeDateGrainValue

/** A composite control which contains both an offset text field, and a date grain spinner */
class RelativeDateGrainSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {

    /** Offset entered in the offset field, or null if it cannot be parsed to an integer */
    private val offset: Int? get() = binding.inputEditText.text.toString().toIntOrNull()

    /**
     * Null when the field holds non-integer text such as 1.5.
     */
    internal fun offsetOf(): Int? = offset

    private val binding = AbstractTextInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var spinnerAdapter: GrainAdapter? = null
    private var spinnerWatcher: ModalTextWatcher? = null
    private var offsetWatcher: GrainTextWatcher? = null

    init {
        val transition = LayoutTransition()
        // Layout changes animate inside this view without animating the parents' layouts.
        transition.setAnimateParentHierarchy(false)
        layoutTransition = transition
    }

    /** Binds a selected grain and a list of supported grains to the control */
    fun bindValues(
            list: List<RelativeDateGrainValue>,
            selected: RelativeDateGrainValue,
            listener: GrainValueChangedListener) {
        spinnerWatcher?.also(binding.autoCompleteInput::removeTextChangedListener)
        offsetWatcher?.also(binding.inputEditText::removeTextChangedListener)

        // indexOf gives -1 when selected is not in the list, and that value reaches the adapter
        // and the offset watcher unchanged.
        val position = list.indexOf(selected)
        spinnerAdapter = GrainAdapter(context, list.toTypedArray(), position).also {
            binding.autoCompleteInput.setAdapter(it)
        }.also {
            binding.autoCompleteInput.apply {
                // TYPE_NULL keeps a keyboard from opening, so the grain can only be picked from
                // the list.
                inputType = InputType.TYPE_NULL
                // Passing false stops the new text from filtering the adapter's items.
                setText(selected.toString(), false)
                ModalTextWatcher(it, listener, list, this@RelativeDateGrainSelectorView).also { watcher ->
                    spinnerWatcher = watcher
                    addTextChangedListener(watcher)
                }
            }
        }
        // A non-editable grain hides the offset field and leaves its old text in place, but the
        // offset watcher is still attached.
        val editOffset = selected.isEditable
        binding.inputLayout.visibility = if(editOffset) VISIBLE else GONE
        if(editOffset) {
            val offset = selected.offset.toString()
            binding.inputEditText.apply {
                setText(offset)
                hint = offset
                setSelection(offset.length)
            }
        }
        // The watcher is attached after setText, so filling in the offset does not report a
        // change.
        offsetWatcher = GrainTextWatcher(this, list,  position, listener).also {
            binding.inputEditText.addTextChangedListener(it)
        }
    }

}
