package theme

import android.content.Context
import android.content.res.Configuration

/**
 * Theme checks on a context's configuration.
 */
object ThemeUtils {

    /** True when the context's configuration is in night (dark) mode. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
