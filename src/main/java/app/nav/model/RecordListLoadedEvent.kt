package app.nav.model

/**
 * Posted when a record list has finished loading.
 */
class RecordListLoadedEvent
