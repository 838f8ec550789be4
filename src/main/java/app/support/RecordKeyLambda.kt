package app.support

import com.salesforce.android.lanmera.data.Suggestion

/**
 * Key function of a lazy list; [kind] selects the key it gives an item.
 */
class RecordKeyLambda(
    @JvmField val kind: Int
) : (Any?) -> Any {

    override fun invoke(item: Any?): Any {
        when (kind) {
            22 -> {
                // A record suggestion is keyed by its search result's id; the list is made
                // distinct by that id before it is shown, so the keys are unique.
                return (item as Suggestion.RecordSuggestion).searchResult.id
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
