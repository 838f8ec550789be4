package com.salesforce.aura.events

/**
 * Event signalling that the app has loaded.
 */
class AppLoadedEvent
