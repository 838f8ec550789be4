package app.nav.model

/**
 * Posted (sticky) when the user moves to another community without a new sign-in, so the
 * navigation is refreshed.
 */
class SoftCommunityChangedEvent
