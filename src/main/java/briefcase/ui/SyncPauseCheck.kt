/*
 * Starts an effect once per view model that, when its drafts manager is an LSDKDraftManager, sets
 * queueStarted to whether the platform cache holds a pauseSyncing entry.
 */
package briefcase.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.drafts.LSDKDraftManager
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

@Composable
fun SyncPauseCheck(
    model: BriefcaseViewModel,
    api: PlatformAPI
) {
    LaunchedEffect(key1 = model) {
        val dm = model.drafts
        if (dm is LSDKDraftManager) {
            dm.queueStarted = api.cache?.load("pauseSyncing") != null
        }
    }
}
