/*
 * Event value recording whether the app came to the foreground from a cold start.
 */
package com.salesforce.chatter.fus

internal data class EventAppForegrounded @JvmOverloads constructor(val isColdStart: Boolean = false)
