package app.applabel

import com.salesforce.nitro.data.model.App
import navigation5.AppLabelProvider as CurrentApp

/** The current app as the app launcher reads and sets it, kept by navigation5's provider. */
object AppLabelProvider {

    val appId: String
        get() = CurrentApp.currentAppId

    /** The current app's developer name, or its id when it has none. */
    val appLabel: String
        get() = CurrentApp.currentAppName

    /** The app last set here; setting it stores its id, label, colour and name. */
    var currentApp: App? = null
        set(value) {
            field = value
            CurrentApp.saveCurrentApp(value)
        }
}
