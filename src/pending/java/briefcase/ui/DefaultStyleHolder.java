/*
 * Holds one ProvidableCompositionLocal built by ComposableRowHost.create from
 * FilterGroupClickAction.DEFAULT.
 */
package briefcase.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.encoders.ComposableRowHost;

public abstract class DefaultStyleHolder {
    public static final ProvidableCompositionLocal style = ComposableRowHost.create(FilterGroupClickAction.DEFAULT);
}
