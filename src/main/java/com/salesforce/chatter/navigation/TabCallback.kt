/*
 * Runs one of several navigation-menu side tasks chosen by caseId. caseId also decides whether
 * target is a NavMenuNavigationPlan or, for any value other than 0 to 3, a TodaySummary. The cases
 * cover a feedback request, marking the feed SDK as not initialised, and closing or dropping local
 * data when the app does not store data on the device.
 */
package com.salesforce.chatter.navigation

import app.feedback3.RatingFeedbackTracker as AnalyticsTracker
import com.salesforce.mocha.data.BaseRecord
import com.salesforce.mocha.data.RecordType
import com.salesforce.util.CommunityState
import com.salesforce.util.TodaySummary
import app.data.ScopedDBOperationsHelper
import app.feedback3.RatingFeedbackTracker
import feedback2.SuccessConditions
import java.util.Collections

class TabCallback(private val target: Any, private val caseId: Int) : Runnable {
    override fun run() {
        when(caseId) {
            0 -> {
                (target as NavMenuNavigationPlan).run {
                    // Feedback was asked for: the pending prompt is cleared and its conditions
                    // completed, as after the prompt itself has shown.
                    SuccessConditions.setPending(app, false)
                    SuccessConditions.completeAll(app)
                }
                // The event carries a single property, Source, with the value User Requested.
                val properties = Collections.singletonMap("Source", "User Requested")
                AnalyticsTracker.logEvent("Feedback Requested", properties)
            }
            1 -> {
                (target as NavMenuNavigationPlan).feedSdkProvider.initialized =
                    false
            }
            // Case 2 closes the in-memory databases only when data is not kept on the device.
            2 -> if (!(target as NavMenuNavigationPlan).chatterBoxAppProvider.featuresStoreDataOnDevices()) {
                target.chatterBoxAppProvider.closeInMemoryDatabases()
            }
            3 -> if (!(target as NavMenuNavigationPlan).chatterBoxAppProvider.featuresStoreDataOnDevices()) {
                target.run {
                    val currentUserAccount = userProvider.currentUserAccount
                    val communityId = CommunityState.getCommunityId()
                    // Without a current account nothing is dropped; otherwise the RecordType and
                    // BaseRecord tables are dropped for that account in the current community.
                    if (currentUserAccount != null) {
                        ScopedDBOperationsHelper.getInstance()
                            .dropTable(app, communityId, currentUserAccount, RecordType.DB_TABLE_NAME)
                        ScopedDBOperationsHelper.getInstance()
                            .dropTable(app, communityId, currentUserAccount, BaseRecord.DB_TABLE_NAME)
                    }
                }
            }
            else -> (target as TodaySummary).start()
        }
    }
}
