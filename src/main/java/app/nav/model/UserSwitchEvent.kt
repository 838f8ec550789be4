package app.nav.model

/**
 * Posted when the app switches to another signed-in user, so holders of the current user drop it.
 */
class UserSwitchEvent
