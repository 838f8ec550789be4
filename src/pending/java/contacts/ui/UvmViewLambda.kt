/*
 * Maps an integer kind onto one of several view composables, passing each the same UVMView and,
 * where the target takes one, the modifier.
 */
package contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.uemservice.models.UVMView

/**
 * Calls the composable selected by [kind] with [modifier] and [view].
 * The `changed` argument is not used.
 */
class UvmViewLambda(
    val modifier: Modifier,
    val view: UVMView,
    changed: Int,
    val kind: Int
) {
    /**
     * Sets kind to 4, so instances built with this constructor render SearchResults.
     */
    constructor(view: UVMView, modifier: Modifier) : this(modifier, view, 0, 4)

    @Composable
    operator fun invoke() {
        // Kinds 1 and 2 both give SearchableContactRow, and kinds 4, 6 and 7 all give
        // SearchResults. Kinds 0 and 5 drop the modifier. Kind 8 and any unlisted value, negative
        // ones included, fall through to UvmViewContent.
        when (kind) {
            0 -> ContactSearchScreen(view = view)

            1 -> SearchableContactRow(
                modifier = modifier,
                uvmView = view
            )

            2 -> SearchableContactRow(
                modifier = modifier,
                uvmView = view
            )

            3 -> ContactListSection(
                modifier = modifier,
                view = view
            )

            4 -> SearchResults(
                modifier = modifier,
                view = view
            )

            5 -> ContactSearchContent(view = view)

            6 -> SearchResults(
                modifier = modifier,
                view = view
            )

            7 -> SearchResults(
                modifier = modifier,
                view = view
            )

            8 -> UvmViewContent(
                modifier = modifier,
                uvmView = view
            )

            else -> UvmViewContent(
                modifier = modifier,
                uvmView = view
            )
        }
    }
}
