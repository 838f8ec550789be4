package app.events

import com.salesforce.nitro.data.model.App

/**
 * Posted when the user picks an app in the app launcher; the launcher switches to it.
 */
class AppSelectedEvent(val app: App?)
