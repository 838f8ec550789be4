/*
 * After waiting through DelayHelper.delay(1_000), blanks the view model's priming count text; it
 * suspends, so it can only run inside a coroutine.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel
import coroutines.DelayHelper

class DelayedClearLambda(private val viewModel: BriefcaseViewModel) {
    internal suspend operator fun invoke() {
        DelayHelper.delay(1_000)
        viewModel.primingCount.value = ""
    }
}
