/*
 * Keeps group one, quotes group two and appends a colon.
 */
package app.peltanix

object UnquotedKeyQuoter : (MatchResult) -> CharSequence {
    override fun invoke(m: MatchResult): CharSequence = "${m.groupValues[1]}\"${m.groupValues[2]}\":"
}
