package briefcase.fragments

import app.priming3.BriefcasePrimingState
import app.priming3.BriefcaseStatus

/**
 * One observer class serves three LiveData streams, chosen by kind; a value of the wrong type
 * throws ClassCastException.
 */
internal class BriefcaseObserver(
    private val owner: BriefcaseHomeFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Each branch updates one fragment flag and then rebuilds the options menu so the new state
     * shows.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isEnabled = value as Boolean
                owner.menuEnabled = isEnabled
                owner.activity?.invalidateOptionsMenu()
            }

            1 -> {
                val primingState = value as BriefcasePrimingState
                owner.inProgress = primingState.briefcaseStatus == BriefcaseStatus.InProgress
                owner.activity?.invalidateOptionsMenu()
            }

            else -> {
                // Any kind other than 0 or 1 is treated as the draft-queue-started stream.
                val started = value as Boolean
                owner.hasContent = started
                owner.activity?.invalidateOptionsMenu()
            }
        }
    }
}
