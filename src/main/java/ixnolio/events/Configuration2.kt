/*
 * Wraps an optional instance URL with equality on that URL alone, while hashCode and toString also
 * mix in a fixed false voice-mode flag that is never stored.
 */
package ixnolio.events

class Configuration2(
    val instanceUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is Configuration2 &&
                        instanceUrl == other.instanceUrl)
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null URL, so that case hashes to
        // false.hashCode().
        return 31 * (instanceUrl.hashCode()) +
                false.hashCode()
    }

    override fun toString(): String {
        return "IxnolioConfiguration(" +
                "instanceURL=$instanceUrl, " +
                "isVoiceModeEnabled=false)"
    }
}
