/*
 * Abstract holder of one static composition local, created when the class initializes by passing
 * getEmptyStringSupplier's result to ComposableRowHost.create.
 */
package app.instrumentation3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.encoders.ComposableRowHost;

public abstract class ServiceLocator {
    public static final ProvidableCompositionLocal dispatcher = ComposableRowHost.create(EmptyStringSupplierKt.getEmptyStringSupplier());
}
