package app.settings;

import app.compose.lambdas2.ComposeStateProvider;

import app.encoders.ComposableRowHost;

public abstract class StoreHolder {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ComposeStateProvider STORE =
            ComposableRowHost.provide(
                    EmptyMapSupplier.instance
            );

}
