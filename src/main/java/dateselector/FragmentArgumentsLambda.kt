package dateselector

import com.salesforce.easdk.impl.ui.date.DateSelectorFragment

/** Mode 0 yields the fragment's arguments, any other mode yields the fragment itself. */
internal class FragmentArgumentsLambda(
    val fragment: DateSelectorFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Mode 0 throws IllegalStateException when the fragment has no arguments, so callers never
     * receive null.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            else -> fragment
        }
    }
}
