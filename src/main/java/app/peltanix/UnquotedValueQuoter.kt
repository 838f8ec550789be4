package app.peltanix

/**
 * Example: `: abc}` becomes `:"abc"}`; spacing after the colon is dropped.
 */
object UnquotedValueQuoter : (MatchResult) -> CharSequence {
    override fun invoke(m: MatchResult): CharSequence {
        // Wrap the unquoted value in quotes and keep the delimiter that follows it
        return ":\"${m.groupValues[1]}\"${m.groupValues[2]}"
    }
}
