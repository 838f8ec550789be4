/*
 * Immutable event carrying the ScreenInfo of a detected blank screen.
 */
package com.salesforce.aura

import com.salesforce.aura.tracker.ScreenInfo

class EventBlankScreenDetected(private val screenInfo: ScreenInfo) {
    fun getScreenInfo(): ScreenInfo {
        return screenInfo
    }
}
