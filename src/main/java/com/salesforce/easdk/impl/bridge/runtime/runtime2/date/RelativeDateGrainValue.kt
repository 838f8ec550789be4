package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import java.io.Serializable

/**
 * Represents the offset relative to a given grain.
 */
sealed class RelativeDateGrainValue(open val grain: JSRuntimeDateTimeGrain, open val isFiscal: Boolean = false, open val offset: Int = 0) : Serializable {
    /**
     * Return whether granularity values are editable
     */
    open val isEditable: Boolean
        get() = false

    /**
     * Returns a [RelativeDateGrainValue] for the given grain attributes; this implementation returns the value itself
     * @param newGrain The grain of the attribute
     * @param newFiscal Whether the grain is fiscal
     * @return A [RelativeDateGrainValue] for the new granularity
     */
    open fun toNewGrain(newGrain: JSRuntimeDateTimeGrain, newFiscal: Boolean): RelativeDateGrainValue {
        // Non-editable values ignore the requested grain and fiscal flag and return themselves
        // unchanged.
        return this
    }

    /**
     * Converts the granularity value to a [JSRuntimeRelativeDate]
     * @return a [JSRuntimeRelativeDate]
     */
    open fun toRelativeDate(): JSRuntimeRelativeDate {
        // Always builds a zero offset date, whatever offset this value holds; subclasses that
        // carry an offset override this.
        return JSRuntimeRelativeDate(grain, offset = 0, isFiscal)
    }

    companion object {
        /**
         * A default offset for a relative date grain value
         */
        const val DEFAULT_OFFSET = 1
    }
}
