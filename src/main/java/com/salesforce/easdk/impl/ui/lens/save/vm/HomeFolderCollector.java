/*
 * Collects a flow for the save-as view model, and each emitted HomeFolder sets the save state to
 * Success.
 */
package com.salesforce.easdk.impl.ui.lens.save.vm;

import com.salesforce.easdk.impl.data.home.HomeFolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HomeFolderCollector implements FlowCollector {
    public final LensSaveAsVMImpl viewModel;

    public HomeFolderCollector(LensSaveAsVMImpl lensSaveAsVMImpl) {
        this.viewModel = lensSaveAsVMImpl;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything but a HomeFolder, and the
        // folder is not read afterwards.
        HomeFolder folder = (HomeFolder) value;
        viewModel.getSaveState().setValue(LensSaveAsVM.SaveState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
