/*
 * Exposes one shared composition local, created by ComposableRowHost.create with
 * MinusOneProvider.INSTANCE as its argument.
 */
package app.constants3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

public abstract class ExecutorProvider {
    public static final ProvidableCompositionLocal instance = ComposableRowHost.create(MinusOneProvider.INSTANCE);
}
