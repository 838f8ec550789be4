package app.nav.model

/**
 * Posted when the current user logs out, so holders of the signed-in user drop it.
 */
class UserLogoutEvent
