package app.push

/**
 * Posted when an app upgrade starts its post-processing.
 */
class AppUpgradeEvent
