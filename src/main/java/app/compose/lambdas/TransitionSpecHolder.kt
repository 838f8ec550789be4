package app.compose.lambdas

import androidx.compose.animation.core.InfiniteRepeatableSpec

/** The endlessly repeating animation that drives a placeholder highlight, under the name its users take. */
typealias TransitionSpecHolder = InfiniteRepeatableSpec<Float>
