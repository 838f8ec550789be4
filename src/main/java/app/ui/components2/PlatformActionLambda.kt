/*
 * Packages a call to navigateToObjectHome as a no-argument function; invoking it forwards the API,
 * the four strings and the quick filter held in the list parameters.
 */
package app.ui.components2

import app.contacts.ListParameters
import app.ui.components2.SalesListComposables2.navigateToObjectHome
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/** Opens the object home with the given arguments; both kinds do the same. */
private class PlatformActionLambda(
    private val kind: Int,
    private val api: PlatformAPI,
    private val firstArg: String,
    private val secondArg: String,
    private val thirdArg: String,
    private val fourthArg: String,
    private val state: ListParameters
) : () -> Unit {
    override fun invoke() {
        // Both branches make the same call with the same arguments, so kind 0 and any other kind
        // behave identically.
        when (kind) {
            // quickFilter is read from state when invoke runs, not when the object is built.
            0 -> navigateToObjectHome(
                api,
                firstArg,
                secondArg,
                thirdArg,
                fourthArg,
                state.quickFilter
            )
            else -> navigateToObjectHome(
                api,
                firstArg,
                secondArg,
                thirdArg,
                fourthArg,
                state.quickFilter
            )
        }
    }
}
