/*
 * Wraps an upstream Flow so that each collection goes through a SearchResponseCollector. That
 * collector wraps the downstream collector, the view model and the debounce delay. Nothing is
 * collected until collect is called, and every call builds a fresh collector, so collections never
 * share collector state.
 */
package app.search6;

import com.salesforce.android.lanmera.components.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DebouncedSearchFlow implements Flow {
    public final Flow upstream;
    public final SearchViewModel viewModel;
    public final long debounceMillis;

    public DebouncedSearchFlow(Flow upstream, SearchViewModel viewModel, long debounceMillis) {
        this.upstream = upstream;
        this.viewModel = viewModel;
        this.debounceMillis = debounceMillis;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        SearchResponseCollector collector = new SearchResponseCollector(flowCollector, this.viewModel, this.debounceMillis);
        Object result = this.upstream.collect(collector, continuation);
        // When upstream collection suspends, the suspended marker is handed back so the caller's
        // coroutine can resume later; otherwise Unit is returned because the collection has
        // finished.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
