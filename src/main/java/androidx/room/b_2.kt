package androidx.room

import com.salesforce.android.lanmera.data.Suggestion

/**
 * The app's suggestion section that the shrinker merged under this name (the zero state's
 * section builder, MultiLambda kind 12, adds three): its title row, then the suggestions of its
 * kind, or no rows at all when there are none. Section 1 holds the placeholders shown while
 * loading, 2 the recent searches, 3 the records.
 */
class b_2(private val title: String, private val section: Int) : (List<Suggestion>) -> Iterable<Any?> {
    override fun invoke(suggestions: List<Suggestion>): Iterable<Any?> {
        val rows = suggestions.filter {
            when (section) {
                1 -> it is Suggestion.QuerySuggestion
                2 -> it is Suggestion.RecentQuerySuggestion
                else -> it is Suggestion.RecordSuggestion
            }
        }
        return if (rows.isEmpty()) emptyList() else listOf<Any?>(title) + rows
    }
}
