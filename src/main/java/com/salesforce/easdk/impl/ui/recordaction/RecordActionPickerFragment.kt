/*
 * Shows the record-action picker for one column, with the column's label as the header and the
 * record id as the footer, both taken from navigation arguments. The property named viewModel
 * holds those arguments. The actual RecordActionPickerVM comes from viewModelProvider, which init
 * builds from a lazily resolved store owner and a factory producer. onViewCreated observes the
 * VM's results, loading and options streams, each through its own PickerCallback index.
 */
package com.salesforce.easdk.impl.ui.recordaction

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.ui.recordaction.vm.RecordActionPickerVM
import app.databinding.ListPanelBinding
import app.dispatch2.FunctionObserver
import app.dispatch.LazyFactory
import app.galrinex.VelveVexCallback
import navigation2.FragmentArgsProvider
import navigation2.OwnerExtrasProvider
import navigation2.PickerCallback
import navigation2.RecordActionPickerFragmentArgs
import app.runtime.FragmentViewBinding
import kotlin.LazyThreadSafetyMode

class RecordActionPickerFragment : BaseRecordActionFragment(R.layout.tcrm_fragment_record_action_picker) {
    /**
     * Read lazily from the fragment's arguments bundle on first access, so it is only valid once
     * arguments have been set.
     */
    val viewModel: RecordActionPickerFragmentArgs by NavArgsLazy(
        RecordActionPickerFragmentArgs::class,
        FragmentArgsProvider(this, 0) as () -> Bundle
    )
    val binding: ListPanelBinding by FragmentViewBinding()
    val viewModelProvider: ViewModelLazy<RecordActionPickerVM>

    init {
        val factoryProducer = FunctionDispatcher(this, 15)
        val ownerProducer = FragmentArgsProvider(this, 1)
        // LazyThreadSafetyMode.NONE adds no locking, so the owner should only be resolved from a
        // single thread, here the main thread when the view is created.
        val owner = lazy(LazyThreadSafetyMode.NONE, VelveVexCallback(ownerProducer, 4)) as Lazy<androidx.lifecycle.ViewModelStoreOwner>
        // Nothing is created during construction: the VM is built on the first access to
        // viewModelProvider.value, which happens in onViewCreated.
        viewModelProvider = ViewModelLazy(
            RecordActionPickerVM::class,
            LazyFactory(owner, 19),
            factoryProducer as () -> androidx.lifecycle.ViewModelProvider.Factory,
            OwnerExtrasProvider(owner)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerText.text =
            RecordActionManager.getColumnLabel(viewModel.columnName)
        binding.footerText.text = viewModel.recordId

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // recreated views do not stack duplicate callbacks.
        viewModelProvider.value.results.observe(
            viewLifecycleOwner,
            FunctionObserver(PickerCallback(this, 0), 11)
        )

        viewModelProvider.value.loading.observe(
            viewLifecycleOwner,
            FunctionObserver(PickerCallback(this, 1), 11)
        )

        viewModelProvider.value.options.observe(
            viewLifecycleOwner,
            FunctionObserver(PickerCallback(this, 2), 11)
        )
    }
}
