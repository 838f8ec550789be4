/*
 * Runs one numbered launch-plan step, either as an RxJava Completable source or as an Action whose
 * behaviour depends on the step number. When subscribed, it passes the emitter on to a
 * RestClientInitializer and requests a REST client, so completion is signalled from that
 * initializer's callback. When run, steps 1 to 5 each act on state reached through the owner
 * AppLaunchPlan: its user provider, activity, event bus and feature manager. Any other number runs
 * the "Mobile Only" synthetic-app check.
 */
package com.salesforce.chatter.launchplan

import android.content.SharedPreferences
import analytics2.AnalyticsTracker
import analytics2.TrackingTask
import applabel.AppLabelProvider
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.chatter.fus.EventAppForegrounded
import com.salesforce.util.AppEventTracker
import com.salesforce.util.InteractionLogger
import com.salesforce.util.NetworkUtils
import di.AuraAppHolder
import events.SettingsLoadFailedEvent
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Maybe
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import app.log.AppLogger
import startup.AppSelectionTask

class LaunchPlanStep(
    val owner: AppLaunchPlan,
    val step: Int
) : Action, CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // Nothing here calls the emitter, so the Completable stays pending until the initializer
        // completes it or signals an error.
        val restClientInitializer = RestClientInitializer(owner, emitter)
        owner.clientProvider.getRestClient(owner.chatter, restClientInitializer)
    }

    override fun run() {
        when (step) {
            1 -> SecuritySDKHelper.getInstance().onUserProvided(owner.userProvider)
            2 -> {
                // The activity is finished only if it is not already destroyed or finishing, so
                // running this step twice calls finish() only once.
                if (!(owner.chatter.isDestroyed || owner.chatter.isFinishing)) {
                    owner.chatter.finish()
                }
            }
            3 -> {
                if (owner.userProvider.currentUserAccount != null) {
                    AppLogger.logDebug("User: " + owner.userProvider.currentUserAccount!!.username)
                }
            }
            // A sticky SettingsLoadFailedEvent makes the step throw, which reaches the subscriber
            // as an error and skips all of the saving and tracking below.
            4 -> if (owner.eventBus.getStickyEvent(SettingsLoadFailedEvent::class.java) != null) {
                throw IllegalStateException("Some settings could not be determined")
            } else {
                AppLogger.logDebug("Load configuration settings completed")
                AppEventTracker.sendLaunchEvent()
                val isLexEnabled = owner.featureManager.isOfflineAllowed()
                val sharedPreferences: SharedPreferences? =
                    AuraAppHolder.component().app().getSharedPreferences("aura_settings.xml", 0)
                // If getSharedPreferences returns null, the "lexEnabled" value is not written at
                // all.
                val editor = sharedPreferences?.edit()
                if (editor != null) {
                    editor.putBoolean("lexEnabled", isLexEnabled)
                    editor.apply()
                }
                // Removing the sticky event means a later run of this step tracks the foreground
                // again only if a new event has been posted.
                if (owner.eventBus.getStickyEvent(EventAppForegrounded::class.java) != null) {
                    // Clear the sticky event so it doesn't remain.
                    owner.eventBus.removeStickyEvent(EventAppForegrounded::class.java)

                    // Track AppForeground
                    val tracker = AnalyticsTracker.getInstance()
                    val task = TrackingTask(
                        owner.featureManager,
                        NetworkUtils.isNetworkAvailable(owner.chatterApp),
                        tracker,
                        3
                    )
                    // The result and any error of this tracking run are not observed.
                    Maybe.fromAction<Any>(task)
                        .subscribeOn(Schedulers.computation()) // Force on computation thread pool, ensure we don't hammer main thread.
                        .subscribe()
                }
                // Called last: the orientation follows the settings just loaded.
                owner.chatterApp.updateOrientationFeatures()
            }
            5 -> if (owner.featureManager.isTableauMobilePilotEnabled()) {
                InteractionLogger.logInteraction("TableauAppLogin", owner.pluginsManager.telemetry)
            }
            else -> if (!owner.featureManager.readBooleanPref("has_fetched_gater")) {
                // Until "has_fetched_gater" reads true, the step only logs and compares nothing.
                AppLogger.logDebug("Skipped Mobile Only check as in initial login")
            } else {
                val hadSynthetic =
                    AppLabelProvider.getPreferences().getBoolean("APP_HAS_SYNTHETIC", true)
                val hasSynthetic = owner.featureManager.isSyntheticAppVisible()
                // The selected app is cleared only when synthetic visibility is off and the
                // current selection is exactly "SYNTHETIC_APP_ID".
                if (!hasSynthetic && "SYNTHETIC_APP_ID" == AppLabelProvider.getSelectedAppId()) {
                    // Feature has been removed by server - switch to app as per settings
                    AppLogger.logDebug("Mobile Only removed, switching to selected app on server")
                    AppLabelProvider.setSelectedAppId(null)
                }

                AppLogger.logDebug(
                    "Mobile Only old value? " + hadSynthetic + " new value? " + hasSynthetic
                )
                if (hadSynthetic != hasSynthetic) {
                    // No scheduler is given, so the task runs synchronously inside subscribe() and
                    // finishes before the new value is stored.
                    Maybe.fromAction<Any>(AppSelectionTask(owner.prefetchPod, 0L)).subscribe()

                    // Update shared preference
                    AppLabelProvider.getPreferences().edit()
                        .putBoolean("APP_HAS_SYNTHETIC", hasSynthetic).apply()
                }
            }
        }
    }
}
