package app.nav.model

/**
 * Posted when the user's custom attributes and account information should be fetched again.
 */
class AccountInfoRefreshEvent
