package app.insights.sort

import com.salesforce.chatter.R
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
        0 -> context.resources.getColor(R.color.resource_supplier_handle_color, context.theme)
        1 -> context.getString(R.string.resource_supplier_text_2)
        2 -> context.getString(R.string.resource_supplier_text_3)
        3 -> context.getString(R.string.resource_supplier_text)
        else -> context.getString(R.string.resource_supplier_else)
    }
}
