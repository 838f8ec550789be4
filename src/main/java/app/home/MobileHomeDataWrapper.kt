/*
 * Bundles an optional list of home items with its loading state.
 */
package app.home

data class MobileHomeDataWrapper(
    val data: List<Any?>?,
    val state: LoadState
)
