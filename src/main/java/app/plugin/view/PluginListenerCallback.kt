/*
 * A function object whose action depends on the kind fixed at construction. Kinds 0–5 register or
 * unregister the listener of the card view held in the shared state. Kinds 6–8 overwrite the state
 * with params. Any other kind treats params as a FocusState and adjusts the selection of the
 * search field stored in the state.
 */
package app.plugin.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.salesforce.favorites.ui.FavoritesSummaryViewRepresentation
import app.recentrecords.RecentRecordsSummaryView
import androidx.compose.ui.text.input.TextFieldValue as SearchState
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.text.TextRange
import report.ui.ReportSummaryRepresentation2

class PluginListenerCallback(
    private val cardViewState: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        // Even kinds 0, 2 and 4 unregister, and odd kinds 1, 3 and 5 register, for recent records,
        // reports and favorites in that order.
        when (kind) {
            0 -> {
                (cardViewState.value as RecentRecordsSummaryView?)?.unregisterListener()
                return
            }
            1 -> {
                (cardViewState.value as RecentRecordsSummaryView?)?.registerListener()
                return
            }
            2 -> {
                (cardViewState.value as ReportSummaryRepresentation2?)?.unregisterListener()
                return
            }
            3 -> {
                (cardViewState.value as ReportSummaryRepresentation2?)?.registerListener()
                return
            }
            4 -> {
                (cardViewState.value as FavoritesSummaryViewRepresentation?)?.unregisterListener()
                return
            }
            5 -> {
                (cardViewState.value as FavoritesSummaryViewRepresentation?)?.registerListener()
                return
            }
            6 -> {
                // A hard cast, so a null params or a non-String value throws instead of being
                // stored.
                cardViewState.value = params as String
                return
            }
            7 -> {
                // Kinds 7 and 8 store the IntSize from params.
                cardViewState.value = params as IntSize
                return
            }
            8 -> {
                cardViewState.value = params as IntSize
                return
            }
            else -> {
                // Reached for every kind outside 0–8, so params must be a FocusState here.
                val focusState = params as FocusState
                // On focus, place the cursor at the end of the current text
                if (focusState.isFocused) {
                    val currentState = cardViewState.value as SearchState
                    // For text "abc" the length is 3, giving TextRange(3, 3): a collapsed cursor
                    // after the last character. Losing focus leaves the state untouched.
                    val textLength = (cardViewState.value as SearchState).text.length
                    cardViewState.value = currentState.copy(
                        selection = TextRange(textLength, textLength)
                    )
                }
            }
        }
    }
}
