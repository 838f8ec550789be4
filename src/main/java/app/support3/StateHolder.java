package app.support3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class StateHolder {
    /**
     * Single shared holder built from DefaultStateFactory.INSTANCE when the class loads.
     */
    public static final ProvidableCompositionLocal<TipsComposables> defaultState = CompositionLocalKt.staticCompositionLocalOf(DefaultStateFactory.INSTANCE);
}
