package com.salesforce.chatter.push

import io.reactivex.functions.Action

/**
 * Runs once a notification sync has ended, either way: kind 1 has the notification screens load
 * their list and count again, with the new notifications marked as waiting unseen.
 */
class PushStatusCallback(private val statusManager: PushStatusManager, private val kind: Int) : Action {
    override fun run() {
        if (kind == 1) {
            statusManager.fetchSettings(true)
        }
    }
}
