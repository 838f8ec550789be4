package status

import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver
import android.content.res.Resources
import app.runtime.JSContext
import app.runtime.JSNullValue
import app.runtime.JSValue
import app.runtime.JSValues
import java.util.Locale
import java.util.TimeZone

/**
 * Answers the runtime's imports of the device's state: [type] 1 the i18n modules
 * (`@salesforce/i18n/locale`, `@salesforce/i18n/timeZone`, as the chart runtime answers them), any
 * other type the client modules (`@salesforce/client/formFactor`). An unknown name gets JS null.
 */
class StatusImportResolver(private val jsContext: JSContext, private val type: Int) : RuntimeImportResolver {

    override val prefix: String = if (type == 1) "@salesforce/i18n/" else "@salesforce/client/"

    override fun resolve(moduleName: String): JSValue {
        val value: Any? = when (moduleName.removePrefix(prefix)) {
            "locale" -> if (type == 1) Locale.getDefault().toLanguageTag() else null
            "timeZone" -> if (type == 1) TimeZone.getDefault().id else null
            "formFactor" -> if (type != 1) formFactor() else null
            else -> null
        }
        return if (value == null) JSNullValue.getNullValue(jsContext) else JSValues.wrap(value, jsContext)
    }

    /** "Large" on a screen at least 600dp wide at its narrowest, else "Small". */
    private fun formFactor(): String =
        if (Resources.getSystem().configuration.smallestScreenWidthDp >= 600) "Large" else "Small"
}
