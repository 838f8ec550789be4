package app.navigation.menu

import android.graphics.Color
import android.net.Uri
import app.log.AppLogger
import com.facebook.common.util.UriUtil

/**
 * Helper object for resource-related operations.
 *
 * This helper provides utility functions for working with Android resources.
 */
object ResourceHelper {
    /**
     * Parses a color string and returns its integer representation.
     *
     * This function takes a color string (e.g., "#FF0000" or "FF0000") and converts
     * it to an Android color integer. The string can optionally start with a '#'.
     *
     * This operation can potentially fail if the string is not a valid color format,
     * in which case it will log an error and return 0.
     *
     * @param color The color string to parse
     * @return The color as an integer, or 0 if parsing fails
     */
    fun parseColor(color: String): Int {
        // Color.parseColor needs a leading '#', so a bare hex such as "FF0000" becomes "#FF0000".
        var colorString = color
        if (!colorString.startsWith("#")) {
            colorString = "#$colorString"
        }
        try {
            return Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            AppLogger.logErrorWithCause("Unable to process color: $colorString", e)
        }

        // Color.TRANSPARENT is 0, so callers get a fully transparent color when parsing fails.
        return Color.TRANSPARENT
    }

    /**
     * Creates a URI for accessing a resource by its resource ID.
     *
     * This helper function creates a Uri that can be used to reference a drawable
     * or other resource by its ID. The URI uses the "res" scheme, which is
     * supported by Fresco for accessing Android resources.
     *
     * @param resourceId The Android resource ID of the resource to access
     * @return A Uri that can be used to access the resource through libraries like Fresco
     */
    fun resourceUri(resourceId: Int): Uri {
        // Produces "res:/<id>", e.g. id 2131230800 gives "res:/2131230800"; Fresco resolves this
        // scheme to a local resource.
        return Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(resourceId.toString())
            .build()
    }
}
