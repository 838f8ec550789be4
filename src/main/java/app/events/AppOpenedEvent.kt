package app.events

import com.salesforce.nitro.data.model.App

/**
 * Posted when the user picks an app that opens outside the launcher, such as a community site at
 * its mobile start URL.
 */
class AppOpenedEvent(val app: App?)
