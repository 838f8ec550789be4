/*
 * Supplies a new LiveData seeded from the pager view model's settings, with the value chosen by
 * the selector fixed at construction.
 */
package assets.browse;

import androidx.lifecycle.MutableLiveData;

import com.salesforce.easdk.impl.network.AssetsQueryScope;
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVMImpl;

import kotlin.jvm.functions.Function0;

public final class ScopeLiveDataSupplier implements Function0 {
    public final int selector;
    public final AssetsPagerVMImpl viewModel;

    public ScopeLiveDataSupplier(AssetsPagerVMImpl assetsPagerVMImpl, int i) {
        this.selector = i;
        this.viewModel = assetsPagerVMImpl;
    }

    // Selector 0 supplies the tombstone flag; any other value supplies the query scope, defaulting to Browse.
    @Override
    public final Object invoke() {
        // Each invoke reads the settings as they are at that moment and wraps them in a fresh
        // MutableLiveData. Later settings changes therefore do not reach an instance returned
        // earlier.
        AssetsPagerVMImpl viewModel = this.viewModel;
        switch (selector) {
            case 0:
                return new MutableLiveData<>(Boolean.valueOf(viewModel.settings.getShowTombstone()));
            default: {
                AssetsQueryScope scope = AssetsQueryScope.Companion.safeValueOf(viewModel.settings.getQueryScope());
                return new MutableLiveData<>(scope == null ? AssetsQueryScope.Browse : scope);
            }
        }
    }
}
