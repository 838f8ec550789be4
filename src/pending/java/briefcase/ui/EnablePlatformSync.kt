/*
 * Shows the assistive sync menu through AssistiveSync, using the view model's platform API; it is
 * the counterpart of DisablePlatformSync.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel
import kotlinx.coroutines.CoroutineScope
import sync.AssistiveSync

internal class EnablePlatformSync(val viewModel: BriefcaseViewModel){
    suspend operator fun invoke(scope: CoroutineScope){
        AssistiveSync.assistiveSyncMenuVisible(viewModel.api, true)
    }
}
