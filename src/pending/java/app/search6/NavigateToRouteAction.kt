/*
 * Submit action for a search field: clears the text and cursor, reports the cleared value, and,
 * when submitting on enter, navigates to a route built from the query.
 */
package app.search6

import androidx.compose.ui.text.TextRange
import androidx.navigation.NavController
import app.collection.ui.NavOptionsLambda
import androidx.compose.ui.text.input.TextFieldValue as SearchState

class NavigateToRouteAction(
    val textFieldValue: SearchState,
    val onValueChange: (SearchState) -> Unit,
    val submitOnEnter: Boolean,
    val navController: NavController,
    val route: String?
) : () -> Unit {

    override fun invoke() {
        // Other fields of the value are kept.
        val empty = textFieldValue.copy(text = "", selection = TextRange.Zero)
        onValueChange(empty)
        if (!submitOnEnter) {
            return
        }
        // This reads the text as it was before clearing, so buildRoute gets the submitted
        // query.
        val query = textFieldValue.text
        // A null route or a null result from buildRoute skips navigation.
        route?.let { route ->
            buildRoute(route, query)?.let { resolved ->
                navController.navigate(resolved, NavOptionsLambda(route, 6))
            }
        }
    }
}
