package app.compose.lambdas2

/** Compose's MutableState, under the name these callers use. */
typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
