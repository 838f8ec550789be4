/*
 * Publishes one Compose composition local, STORE, created once at class load by
 * ComposableRowHost.provide from EmptyMapSupplier.instance.
 */
package app.settings;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

public abstract class StoreHolder {

    public static final ProvidableCompositionLocal STORE =
            ComposableRowHost.provide(
                    EmptyMapSupplier.instance
            );

}
