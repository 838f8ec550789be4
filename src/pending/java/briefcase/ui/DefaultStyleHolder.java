package briefcase.ui;

import app.compose.lambdas2.ComposeStateProvider;
import app.encoders.ComposableRowHost;

/**
 * A single shared instance, created once at class initialization from
 * FilterGroupClickAction.DEFAULT.
 */
public abstract class DefaultStyleHolder {
    public static final ComposeStateProvider style = ComposableRowHost.create(FilterGroupClickAction.DEFAULT);
}
