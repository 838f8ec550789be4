/*
 * Analytics session for a record summary screen. It starts from fixed default properties and
 * normalizes and remembers the record type as it is set. A FlexiPage session is ended without
 * sending its event. Properties put into an inactive session are ignored, and the remembered
 * record type is cleared when a session ends.
 */
package com.salesforce.util

import com.salesforce.chatterbox.lib.FileAnalytics
import java.util.HashMap

public class RecordSummaryTracker() : FileAnalytics.AnalyticsSession() {

    override fun sessionName(): String? {
        return "Record Summary"
    }

    override fun defaultProperties(): HashMap<String, String> {
        val properties = HashMap<String, String>()
        // Reads the current screen when the defaults are built, so it reflects the screen shown
        // before this session started.
        properties["Previous Screen"] = AnalyticsHelper.currentScreen
        properties["Was Edited"] = "Unknown due to Aura"
        properties["Viewed 'Feed'"] = "Unknown due to Aura"
        properties["Viewed 'Details'"] = "Unknown due to Aura"
        properties["Viewed 'Related'"] = "Unknown due to Aura"
        properties["Viewed Related List"] = "Unknown due to Aura"
        properties["Made Phone Call"] = "No"
        properties["Logged Phone Call"] = "No"
        properties["Was Followed"] = "Unknown due to Aura"
        properties["Viewed Google Results"] = "No"
        properties["Viewed Map"] = "No"
        properties["Viewed Website"] = "No"
        properties["Record Type"] = "Unknown"
        return properties
    }

    var recordType: String? = null
        private set

    override fun stop() {
        // Stopping an inactive session does nothing.
        if (!active) {
            return
        }

        // Compares against the normalized value stored by `putProperty`, not the raw input.
        if ("FlexiPage" == recordType) {
            // A FlexiPage session ends without firing an event.
            active = false
            return
        }

        super.stop()
    }

    override fun onSessionEnd() {
        // Clears the type so the next session does not inherit a FlexiPage result.
        recordType = null
    }

    override fun putProperty(attribute: String, value: String) {
        var value = value
        // Properties put into an inactive session are dropped, and `recordType` keeps its previous
        // value.
        if (!active) {
            return
        }

        if ("Record Type" == attribute) {
            // The normalized category, rather than the raw value, is both stored as the property
            // and remembered for `stop`.
            value = AnalyticsTracker.toObjectCategory(value)
            recordType = value
        }
        super.putProperty(attribute, value)
    }

    companion object
}
