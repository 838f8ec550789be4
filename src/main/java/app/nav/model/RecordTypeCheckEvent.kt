package app.nav.model

/**
 * Posted when a new record of the given object is about to be created, so the toolbar can check
 * which record types (or which creation screen) apply to it.
 */
class RecordTypeCheckEvent(val entityApiName: String)
