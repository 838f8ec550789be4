package app.nav.model

/**
 * Posted (sticky) when the offline drafts change, so the navigation and the drafts label refresh.
 */
class OfflineDraftsUpdatedEvent
