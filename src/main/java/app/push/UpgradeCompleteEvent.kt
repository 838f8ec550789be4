package app.push

/**
 * Posted when the upgrade post-processing has completed, so the launch can resume.
 */
class UpgradeCompleteEvent
