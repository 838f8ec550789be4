/*
 * Wraps a plain string as a TextProvider whose equality, hash and printed form all depend only on
 * that string.
 */
package app.compose

import com.salesforce.mobileui.core.designsystem.TextProvider

/**
 * [TextProvider] holding a plain string.
 *
 */
data class StringTextProvider(
    val text: String
) : TextProvider {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTextProvider) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    /**
     * The printed form uses the label StringText, not the class name.
     */
    override fun toString(): String {
        return "StringText(text=$text)"
    }
}
