// Stands in for the shrunk holder K6_2 whose a(...) is the Compose viewModel(modelClass, owner,
// key, factory, extras) call as compiled code makes it (the last int marks the defaulted
// arguments): hands on to the real function.
package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class K6_2 {
    private K6_2() {
    }

    public static <VM extends ViewModel> VM a(Class<VM> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer, int defaults) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, defaults);
    }
}
