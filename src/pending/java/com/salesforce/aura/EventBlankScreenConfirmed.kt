package com.salesforce.aura

import com.salesforce.aura.tracker.ScreenInfo

/**
 * Carries the ScreenInfo of a screen whose blank state was confirmed.
 */
class EventBlankScreenConfirmed(private val screenInfo: ScreenInfo) {
    fun getScreenInfo(): ScreenInfo {
        return screenInfo
    }
}
