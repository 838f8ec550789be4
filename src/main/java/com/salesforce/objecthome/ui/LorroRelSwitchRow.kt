package com.salesforce.objecthome.ui

/**
 * The easy-contacts switch row of the object list (built as app.calendar.ui.MultiTypeItem's switch
 * kind); holds the listener type that row reports its toggle to.
 */
class LorroRelSwitchRow private constructor() {

    /**
     * Told when the row's switch is toggled (report.data.ActionWrapper kind 24 on the object list).
     */
    interface OnEasySwitchToggeled {
        fun onSwitchToggled(isEnabled: Boolean)
    }
}
