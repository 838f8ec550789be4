// Kinds of another version that nothing in this tree builds; kept out of the build.
package date.selector;

import androidx.lifecycle.ViewModelKt;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange;
import com.salesforce.easdk.impl.ui.data.DateFilterOperator;
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineDispatchers;

public final class V8CallbackWrapper {

    /**
     * Only kind 0 is handled. The argument is cast to a Throwable, and a DateFilterApplier is
     * launched. It is built from the stored callback, operator, date range and string, and it runs
     * on the main dispatcher in the owner's view model scope, so clearing that view model cancels
     * it.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th2 = (Throwable) obj;
                DateSelectorVMImpl dateSelectorVMImpl = (DateSelectorVMImpl) this.owner;
                CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dateSelectorVMImpl), CoroutineDispatchers.main, null, new DateFilterApplier(null, (DateSelectorVMImpl) this.callback, (DateFilterOperator) this.parameters, (JSRuntimeDateRange) this.runtime, (String) this.context), 2);
                return Unit.INSTANCE;
        }
    }
}
