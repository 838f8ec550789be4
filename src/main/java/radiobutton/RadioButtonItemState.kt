package radiobutton

import app.hashing.HashCombiner
import app.compose.StringTextProvider

/**
 * Represents the state of an item in a radio button group.
 *
 * @param id A unique identifier for the RadioButtonItemState.
 * @param titleTextProvider A provider which holds the title text.
 * @param subTitleTextProvider An optional provider which holds the subtitle text.
 */
class RadioButtonItemState(
    val id: String,
    val titleTextProvider: StringTextProvider,
    val subTitleTextProvider: StringTextProvider?
) {
    /**
     * Indicates whether the other object is "equal to" this RadioButtonItemState.
     * @param other the reference object with which to compare.
     * @return true if this object is the same as the obj argument; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Reference equality short-circuits before any field comparison.
        if (this === other) return true
        if (other == null || other !is RadioButtonItemState) return false

        // Two states are equal only when the id and both providers are equal. hashCode must stay
        // consistent with this, so change both together.
        return id == other.id &&
            titleTextProvider == other.titleTextProvider &&
            subTitleTextProvider == other.subTitleTextProvider
    }

    /**
     * Returns the hash code for the [RadioButtonItemState].
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = HashCombiner.combine(result * 31, 31, titleTextProvider.text)
        // A missing subtitle, or one whose value is null, adds 0, so such states still hash
        // without failing.
        result += subTitleTextProvider?.text?.hashCode() ?: 0
        return result
    }

    /**
     * Returns a string representation of [RadioButtonItemState].
     */
    override fun toString(): String {
        return "SfRadioButtonItemState(id=$id, " +
            "titleTextProvider=$titleTextProvider, " +
            "subTitleTextProvider=$subTitleTextProvider)"
    }
}
