package app.settings

/**
 * The callback a clear-cache dialog button runs when tapped; it takes and returns nothing, like
 * ClearCacheNoLambda's cancel callback.
 */
typealias DismissCallback = () -> Unit
