package app.encoders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides one composition local value (or several) to the content, as Compose's CompositionLocalProvider
 * does, for callers that pass the composer and change flags themselves.
 */
public final class LocalProviders {

    private LocalProviders() {
    }

    public static void provide(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, asUnit(content), composer, changed);
    }

    public static void provide(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, asUnit(content), composer, changed);
    }

    // The app's composable blocks return Any?; Compose only runs the content and drops the result.
    @SuppressWarnings("unchecked")
    private static Function2<? super Composer, ? super Integer, Unit> asUnit(Function2<? super Composer, ? super Integer, ?> content) {
        return (Function2<? super Composer, ? super Integer, Unit>) content;
    }
}
