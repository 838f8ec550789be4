/*
 * Returns the whole matched text of a regex match result.
 */
package app.contacts

object MatchValueExtractor : Function1<MatchResult, String> {
    override fun invoke(result: MatchResult): String = result.value
}
