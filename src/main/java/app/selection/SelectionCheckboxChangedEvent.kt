/*
 * Event carrying checkbox states by position. Equality and hashing follow the SparseBooleanArray's
 * own, and the array is kept by reference, so later changes to it alter comparisons.
 */
package app.selection

import android.util.SparseBooleanArray

class SelectionCheckboxChangedEvent(internal val states: SparseBooleanArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionCheckboxChangedEvent) return false

        if (states != other.states) return false

        return true
    }

    override fun hashCode(): Int {
        return states.hashCode()
    }

    override fun toString(): String {
        return "SelectionCheckboxChanged(states=$states)"
    }
}
