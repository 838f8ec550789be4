/*
 * Resets the view model's priming count text to an empty string when invoked.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel

class ClearMessageLambda(private val viewModel: BriefcaseViewModel) {
    operator fun invoke() {
        viewModel.primingCount.value = ""
    }
}
