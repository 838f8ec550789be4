package app.text

/**
 * The app's string with this resource id, read through the security module's app context.
 */
val Int.appString: String
    get() = getString(this)
