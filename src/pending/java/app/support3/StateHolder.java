package app.support3;

import app.compose.lambdas2.CompositionLocalHolder;

public final class StateHolder {
    /**
     * Single shared holder built from DefaultStateFactory.INSTANCE when the class loads.
     */
    public static final CompositionLocalHolder defaultState = new CompositionLocalHolder(DefaultStateFactory.INSTANCE);
}
