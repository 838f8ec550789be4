/*
 * Event holding the ScreenInfo of a screen confirmed as blank, read through getScreenInfo.
 */
package com.salesforce.aura

import com.salesforce.aura.tracker.ScreenInfo

class EventBlankScreenConfirmed(internal val screenInfo: ScreenInfo) {
    fun getScreenInfo(): ScreenInfo {
        return screenInfo
    }
}
