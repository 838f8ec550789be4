package app.insights.sort

import android.content.Context

/**
 * Lazily resolves a resource used by the table cell views; [kind] selects the color or string returned.
 */
class ResourceSupplier(
    private val context: Context,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 1 to 3 each pick one string; every other kind, including negatives, returns the last
     * string.
     */
    override fun invoke(): Any = when (kind) {
        0 -> context.resources.getColor(2131101571, context.theme)
        1 -> context.getString(2132021570)
        2 -> context.getString(2132021571)
        3 -> context.getString(2132018635)
        else -> context.getString(2132018636)
    }
}
