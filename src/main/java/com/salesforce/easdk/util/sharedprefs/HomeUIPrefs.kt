package com.salesforce.easdk.util.sharedprefs

import com.salesforce.easdk.impl.ui.home.vm.PinSeen

/**
 * The Analytics home page's stored settings.
 */
interface HomeUIPrefs {

    /**
     * Where the user stands with the pinned-collections prompt.
     */
    val pinStatus: PinSeen
}
