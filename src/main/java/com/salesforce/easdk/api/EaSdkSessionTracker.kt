package com.salesforce.easdk.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.factory.ViewType

/**
 * Tracks the life cycle of hosting surface's session so we can mark the start/end of a session
 */
interface EaSdkSessionTracker {
    fun onEaFeatureStart()

    fun onAppForeground()

    fun onAppBackground()

    class SessionLifecycleObserver : LifecycleEventObserver {
        // The lookup is deferred until the first ON_START.
        private val tracker by lazy {
            EaSdkManager.eventProvider(ViewType.CRMA).provideSdkSessionTracker()
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    tracker.onEaFeatureStart()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    // The observer removes itself on destroy, so the finished lifecycle no longer
                    // holds a reference to it.
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    }
}
