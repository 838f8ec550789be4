/*
 * Hides the assistive sync menu through AssistiveSync, using the view model's platform API; it is
 * the counterpart of EnablePlatformSync.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel
import kotlinx.coroutines.CoroutineScope
import sync.AssistiveSync

internal class DisablePlatformSync(val viewModel: BriefcaseViewModel){
    suspend operator fun invoke(scope: CoroutineScope){
        AssistiveSync.assistiveSyncMenuVisible(viewModel.api, false)
    }
}
