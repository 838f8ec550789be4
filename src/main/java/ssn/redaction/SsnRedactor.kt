package ssn.redaction

import java.util.regex.Pattern

object SsnRedactor {

    /**
     * Matches only the dashed form of three, two and four digits; a number written without dashes
     * or with spaces is left as it is.
     */
    @JvmField
    val ssnPattern: Pattern = Pattern.compile("(\\d{3}-\\d{2}-\\d{4})")

    // Replaces every social security number in the input with "[SSN]"; blank input gives "".
    @JvmStatic
    fun redact(input: String): String {
        return when {
            input.isBlank() -> ""
            else -> {
                val matcher = ssnPattern.matcher(input)
                // StringBuffer is what appendReplacement takes here; the literal replacement has
                // no "$" or backslash, so nothing in it is read as a group reference.
                val sb = StringBuffer()
                while (matcher.find()) {
                    matcher.appendReplacement(sb, "[SSN]")
                }
                // Copies the text after the last match, so input with no match comes back
                // unchanged.
                matcher.appendTail(sb)
                sb.toString()
            }
        }
    }
}
