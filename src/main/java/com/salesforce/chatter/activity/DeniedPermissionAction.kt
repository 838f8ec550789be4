/*
 * Runs one of several startup steps on an S1MainFragmentActivity, chosen by caseIndex, when
 * invoked as an RxJava Action, and opens the app settings when used as a toast action with index
 * 10. Indexes 0 to 3 each have their own branch, and every other index, 10 included, falls into
 * the final branch of run.
 */
package com.salesforce.chatter.activity

import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.aura.ResetState
import com.salesforce.contentproviders.OfflineDraftsProvider
import com.salesforce.core.interfaces.Pod
import app.nav.model.CounterHolder
import io.reactivex.functions.Action
import labels.AppLabelProvider
import app.lex.nav.AppRequest
import app.lex.nav.LexStageLeftSource
import util.LogoutCallback
import com.salesforce.util.NetworkUtils
import app.datasync.StartupType
import startup.RouterPod

class DeniedPermissionAction(
    val activity: S1MainFragmentActivity,
    val caseIndex: Int
) : Action, SFXToaster.SFXToastAction {

    override fun run() {
        when (caseIndex) {
            // Replaces the navigation pods with exactly these three pods, in this order.
            0 -> {
                activity.apply {
                    navigationPods.apply {
                        updatePods(
                            mutableListOf<Pod>(
                                navItemSearchPod,
                                secondaryAppsPod,
                                metadataUpdatePod
                            )
                        )
                    }
                }
                Unit
            }
            1 -> {
                activity.apply {
                    // A null new token leads to logout only when SessionManager says revoked
                    // tokens should log the user out, and otherwise, including whenever a token
                    // comes back, Cordova is asked to authenticate again.
                    if (enhancedClientProvider.generateTokenProvider(enhancedClientProvider.peekRestClient())
                            .getNewAuthToken() == null &&
                        sessionManager.shouldLogoutWhenTokenRevoked()
                    ) {
                        // The bridge is reset for logoff before the session logout starts.
                        bridgeProvider.reset(ResetState.LOGOFF)
                        sessionManager.logout(null, true, LogoutCallback.REFRESH_TOKEN_EXPIRED)
                    } else {
                        bridgeProvider.cordovaController.authenticate(null, null)
                    }
                }
                Unit
            }
            2 -> {
                activity.apply {
                    // A null cursor makes this return leave run itself, since apply is inline, so
                    // no count is posted.
                    val c = contentResolver.query(
                        OfflineDraftsProvider.DRAFTS_URI,
                        null,
                        null,
                        null,
                        null
                    ) ?: return
                    // use closes the cursor even if posting throws, and subscribers receive the
                    // number of offline draft rows in a CounterHolder.
                    c.use {
                        val holder = CounterHolder().apply {
                            count = it.count
                        }
                        eventBus.post(holder)
                    }
                    Unit
                }
            }
            3 -> {
                activity.apply {
                    // The router pod is enabled, with the active route cached, only when no
                    // routing is in progress and offline use is not allowed, and any other case
                    // disables it and drops the cached state.
                    if (!isRouting && !featureManager.isOfflineAllowed()) {
                        RouterPod.enabled = true
                        RouterPod.cachedRouterState = activeRoute
                    } else {
                        RouterPod.enabled = false
                        RouterPod.cachedRouterState = null
                    }
                }
                Unit
            }
            else -> {
                activity.apply {
                    // Reapplies the current pod list and fetches stage-left app data for the
                    // current label only when the user was not switched, while the cold start is
                    // tracked in every case.
                    navigationPods.updatePods(navigationPods.pods)

                    if (!userSwitched) {
                        LexStageLeftSource().fetchFromNetwork(AppRequest(AppLabelProvider.currentLabel)).subscribe()
                    }
                }
                activity.analyticsTracker.trackStartup(StartupType.ColdStart)
            }
        }
    }

    /**
     * Case 10, the action of the toast that says storage access was denied for good: it opens the
     * app's settings, where the user can grant it.
     */
    override fun onClick() {
        if (caseIndex == 10) {
            NetworkUtils.openAppSettings(activity)
        }
    }
}
