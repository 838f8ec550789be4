// Stands in for the shrunk holder E0_2 whose a() is the lifecycle library's viewModelScope of a
// ViewModel: hands on to the real one.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class E0_2 {
    private E0_2() {
    }

    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
