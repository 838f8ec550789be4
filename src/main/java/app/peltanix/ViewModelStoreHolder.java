/*
 * Standalone ViewModelStoreOwner that needs no activity or fragment.
 */
package app.peltanix;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHolder implements ViewModelStoreOwner {
    public final ViewModelStore viewModelStore;

    public ViewModelStoreHolder() {
        // The store is created once here, and getViewModelStore returns this same store on every
        // call.
        this.viewModelStore = new ViewModelStore();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
