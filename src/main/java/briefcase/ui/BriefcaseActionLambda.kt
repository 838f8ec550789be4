/*
 * Kind 0 pauses the view model's queue when invoked, any other kind resumes it; a null view model
 * does nothing.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel

class BriefcaseActionLambda(val viewModel: BriefcaseViewModel?, val kind: Int) : Function0<Unit> {
    @Override
    public operator override fun invoke() {
        when (this.kind) {
            0 -> this.viewModel?.pauseQueue()
            else -> this.viewModel?.resumeQueue()
        }
    }
}
