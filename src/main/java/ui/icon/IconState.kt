package ui.icon

import app.icons.UtilityIcon

/**
 * State object for Icons
 */
class IconState(val sldsIcon: UtilityIcon) {

    /**
     * Equality depends only on the icon, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconState) return false
        return sldsIcon == other.sldsIcon
    }

    // The content description is always null, so only the icon contributes.
    override fun hashCode(): Int = sldsIcon.hashCode() * 31

    /**
     * The description always prints as null because the class stores no such field.
     */
    override fun toString(): String =
        "IconState(sldsIcon=$sldsIcon, a11yContentDescription=null)"

    /**
     * The empty companion allows extension functions on IconState.Companion.
     */
    companion object
}
