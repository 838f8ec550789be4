/*
 * No-argument function whose result depends on switchingId. Zero maps the view model's
 * selectionData LiveData through a NavMenuCallbacks(19) mapper. Any other value builds a flow
 * pipeline from selectionData and hands it, with the view model's scope, to
 * CollectionsFlowCombiner.stateIn.
 */
package collection.flow;

import app.assets.selection.CollectingLambda;

import app.priming2.DispatchingFlow;

import flows.CachedActionsFlow;
import flows.FlowBuilders;
import flows.FlowTransform;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVMImpl;

import app.handlers.CollectionsFlowCombiner;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import app.drafts2.NavMenuCallbacks;
import androidx.lifecycle.FlowLiveDataConversions;

public final class CollectionCardSelectionFunction implements Function0 {
    public final int switchingId;
    public final CollectionCardSelectionVMImpl viewModel;

    public CollectionCardSelectionFunction(CollectionCardSelectionVMImpl viewModel, int switchingId) {
        this.switchingId = switchingId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; every other id, negative values included, takes the flow branch.
        switch (this.switchingId) {
            case 0:
                return Transformations.map(this.viewModel.selectionData, new NavMenuCallbacks(19));
            default:
                {
                    CollectionCardSelectionVMImpl viewModel = this.viewModel;
                    // The chain is built from the inside out: selectionData as a Flow, then
                    // FlowTransform with NavMenuCallbacks(18), then CachedActionsFlow. A
                    // DispatchingFlow bound to the view model wraps that, and onEach runs a
                    // CollectingLambda tied to the view model.
                    Flow flow = FlowLiveDataConversions.asFlow(viewModel.selectionData);
                    NavMenuCallbacks callbacks = new NavMenuCallbacks(18);
                    FlowTransform transform = new FlowTransform(callbacks, flow, null);
                    CachedActionsFlow cachedFlow = new CachedActionsFlow(transform, 4);
                    return CollectionsFlowCombiner.stateIn(
                            FlowBuilders.onEach(FlowBuilders.asFlow(new DispatchingFlow(cachedFlow, viewModel, 9)),
                                    new CollectingLambda(5, viewModel, null)),
                            ViewModelKt.getViewModelScope(viewModel));
                }
        }
    }
}
