package app.compose.lambdas2

import androidx.compose.runtime.ProvidableCompositionLocal

/** A composition local that callers can provide values for. */
typealias CompositionLocalKey<T> = ProvidableCompositionLocal<T>
