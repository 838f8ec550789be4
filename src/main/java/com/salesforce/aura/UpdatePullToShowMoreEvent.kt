package com.salesforce.aura

/**
 * Event to notify subscribers that this page's Pull to show more configuration has changed.
 *
 * @constructor Creates a UpdatePullToShowMoreEvent.
 *
 * @param isPullToShowMoreEnabled - Denotes if pull to show more is enabled or not.
 */
class UpdatePullToShowMoreEvent {
    /**
     * The flag is fixed at construction; subscribers read it and cannot change it, as with pull to
     * refresh.
     */
    constructor(isPullToShowMoreEnabled: Boolean) {
        this.isPullToShowMoreEnabled = isPullToShowMoreEnabled
    }

    val isPullToShowMoreEnabled: Boolean
}
