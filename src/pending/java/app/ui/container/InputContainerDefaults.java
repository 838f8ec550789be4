package app.ui.container;

import app.compose.lambdas2.CompositionLocalHolder;

public abstract class InputContainerDefaults {
    /**
     * Shared holder, created once when the class loads, seeded with
     * DefaultDimensionSchemeFactory.INSTANCE.
     */
    public static final CompositionLocalHolder defaults = new CompositionLocalHolder(DefaultDimensionSchemeFactory.INSTANCE);
}
