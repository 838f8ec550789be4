/*
 * Holds the record id for an activity timeline request together with the fixed query values sent
 * with it, and gives the set value-based equality and hashing. Only recordId is supplied; every
 * other value is a constant or derived from recordId.
 */
package activity.timeline

import com.salesforce.nitro.data.parameters.ClientParameters

class ActivityTimelineParameters(val recordId: String) : ClientParameters {
    /**
     * Keeps the first 15 characters: an 18-character id gives its 15-character prefix, while an id
     * of 15 or fewer characters is kept whole.
     */
    val parentId = recordId.take(15)
    val usePageLayoutType = "Summary"
    val filterScope = "Everything"
    val filterGroup = "Supplemental"
    val nextLimit = 8
    val dateRange = "allTime"
    val pastLimit = 8
    val itemType = "Email,Event,Call,Task"

    /**
     * Two parameter sets are equal when all of their values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityTimelineParameters) return false

        // Since every other value is constant or derived from recordId, this check alone decides
        // the result.
        if (recordId != other.recordId) return false
        if (parentId != other.parentId) return false
        if (usePageLayoutType != other.usePageLayoutType) return false
        if (filterScope != other.filterScope) return false
        if (filterGroup != other.filterGroup) return false
        if (nextLimit != other.nextLimit) return false
        if (dateRange != other.dateRange) return false
        if (pastLimit != other.pastLimit) return false
        if (itemType != other.itemType) return false

        return true
    }

    /**
     * Hash code over all parameter values, consistent with [equals]
     */
    override fun hashCode(): Int {
        // Follows the usual 31-multiplier scheme; the Int limits are added directly rather than
        // through hashCode().
        var result = this.recordId.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + usePageLayoutType.hashCode()
        result = 31 * result + filterScope.hashCode()
        result = 31 * result + filterGroup.hashCode()
        result = 31 * result + nextLimit
        result = 31 * result + dateRange.hashCode()
        result = 31 * result + pastLimit
        result = 31 * result + itemType.hashCode()
        return result
    }

    /**
     * Returns a data class style string of all parameter values
     */
    override fun toString(): String {
        return "ActivityTimelineParameters(recordId=$recordId, parentId=$parentId, usePageLayoutType=$usePageLayoutType, " +
                "filterScope=$filterScope, filterGroup=$filterGroup, nextLimit=$nextLimit, dateRange=$dateRange, " +
                "pastLimit=$pastLimit, itemType=$itemType)"
    }
}
