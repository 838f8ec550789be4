package com.salesforce.aura

/**
 * Event to notify subscribers that this page's Pull to refresh configuration has changed.
 *
 * @constructor Creates a UpdatePullToRefreshEvent.
 *
 * @param isPullToRefreshEnabled - Denotes if pull to refresh is enabled or not.
 */
class UpdatePullToRefreshEvent {
    /**
     * The flag is fixed at construction; subscribers read it and cannot change it.
     */
    constructor(isPullToRefreshEnabled: Boolean) {
        this.isPullToRefreshEnabled = isPullToRefreshEnabled
    }

    val isPullToRefreshEnabled: Boolean
}
