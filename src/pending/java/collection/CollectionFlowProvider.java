/*
 * Lazy provider for three view-model streams, chosen by kind: 0 gives the collections paging flow,
 * 1 a LiveData mapped from the selected ids, and any other value combines the state holder's flow
 * with the selected ids.
 */
package collection;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectCollectionVMImpl;

import app.calendar.ItemMapper;

import androidx.paging.CachedPagingDataKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowLiveDataConversions;

public final class CollectionFlowProvider implements Function0 {
    public final int kind;
    public final SelectCollectionVMImpl viewModel;

    public CollectionFlowProvider(SelectCollectionVMImpl selectCollectionVMImpl, int i) {
        this.kind = i;
        this.viewModel = selectCollectionVMImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelectCollectionVMImpl impl = this.viewModel;
                // cachedIn keeps loaded pages for the life of the view model scope, so new
                // collectors reuse them.
                return CachedPagingDataKt.cachedIn(new ConfigurableFlow(impl.collectionRepo.getCollectionsFlow(6), 0), ViewModelKt.getViewModelScope(impl));
            case 1:
                return Transformations.map(FlowLiveDataConversions.asLiveData(this.viewModel.selectedIds), new ItemMapper(3));
            default:
                SelectCollectionVMImpl impl2 = this.viewModel;
                return FlowKt.combine((Flow) impl2.stateHolder.getValue(), impl2.selectedIds, new CollectionSyncPipeline(3, null, 0));
        }
    }
}
