package app.text

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import app.json.Json2
import app.version.VersionCode
import com.salesforce.security.core.model.Certificate
import java.util.Date
import kotlinx.serialization.json.JsonElement

/**
 * The helpers of SecurityUtils.kt under the class name the security screens and policies call
 * them by; the receiver of an extension is passed as the first argument.
 */
object SecurityUtils {

    val serializer: Json2
        get() = app.text.serializer

    val emptyJson: JsonElement
        get() = app.text.emptyJson

    fun appResources(): Resources = app.text.appResources()

    fun getResources(): Resources = app.text.appResources()

    fun getString(id: Int): String = app.text.getString(id)

    /** A string of the app's resources, read through the security module's app context. */
    fun getAppString(id: Int): String = app.text.getString(id)

    fun getPluralsString(id: Int, count: Int): String = getQuantityString(id, count)

    fun applyTypeface(view: TextView, font: Typeface?) = view.applyTypeface(font)

    fun toDomainPattern(certificate: Certificate): String = certificate.toDomainPattern()

    fun sha256Hashes(certificate: Certificate): List<String> = certificate.sha256Hashes()

    fun parseVersion(version: String): VersionCode = version.parseVersion()

    fun parseDate(date: String): Date = date.parseDate()

    fun currentTimeMillis(): Long = app.text.currentTimeMillis()
}
