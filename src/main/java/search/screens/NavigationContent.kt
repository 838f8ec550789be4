package search.screens

import androidx.compose.runtime.Composer

/**
 * Content of a search navigation route; [kind] selects the route (0 is the zero-state page, with
 * [state] its load marker, [extra] the UEMService and [instrumentation] the route's
 * instrumentation; 1 is a platform fragment's navigation host, with [state] its NavController,
 * [extra] the UEMService and [instrumentation] the schema service), as SearchResultsContent is
 * the full results page's.
 */
class NavigationContent(
    val kind: Int,
    val state: Any?,
    val extra: Any?,
    val instrumentation: Any?,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> {
            }
        }
    }
}
