package usercontext

import android.app.Application
import android.content.Context

/**
 * Gives plugins the application they run in, as a plain context or as the application itself.
 */
class ContextHolder(
    val application: Application,
) {
    val context: Context
        get() = application

    val appContext: Application
        get() = application
}
