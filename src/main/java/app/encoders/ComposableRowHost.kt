package app.encoders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Makes and provides the app's composition locals; the factories are callable from Java.
 */
object ComposableRowHost {

    /** A composition local whose readers recompose when a changed value is provided. */
    @JvmStatic
    fun <T> create(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
        compositionLocalOf(defaultFactory = defaultFactory)

    /** A composition local that is read rarely and changed never or almost never. */
    @JvmStatic
    fun <T> createLocal(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
        staticCompositionLocalOf(defaultFactory)

    /** A composition local typed by its users, with the value of [defaultFactory] as default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> provide(defaultFactory: () -> Any?): ProvidableCompositionLocal<T> =
        compositionLocalOf { defaultFactory() as T }

    /** Runs [content] with [value] provided. */
    @Composable
    fun provideLocal(value: ProvidedValue<*>, content: @Composable () -> Unit) {
        CompositionLocalProvider(value, content = content)
    }
}
