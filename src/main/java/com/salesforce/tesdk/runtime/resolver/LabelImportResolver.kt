/*
 * Turns label imports into Android string resources. Some long category names are shortened before
 * the resource key is built, and the bare label name is returned when no resource matches.
 */
package com.salesforce.tesdk.runtime.resolver

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver
import com.salesforce.tesdk.plugin.TableauPlugin

/**
 * Resolves label imports into native label values.
 *
 * Labels are imported using the following format:
 * ```
 * @salesforce/label/<category>.<name>
 * ```
 * and are looked up as the string resource `<category>_<name>`.
 */
class LabelImportResolver : RuntimeImportResolver {
    override val prefix: String = "@salesforce/label/"

    /**
     * Lazy, so TableauPlugin.INSTANCE is read on the first lookup rather than at construction, and
     * it must be set by then.
     */
    private val context: Context by lazy { TableauPlugin.INSTANCE.context }

    override fun resolve(moduleName: String): String {
        // Converts e.g. analytics_business_user-EmbeddedBan.definition into EmbeddedBan + definition
        val parts = moduleName.removePrefix(prefix).split(".")
        // A name without a dot makes parts[1] throw IndexOutOfBoundsException, and any text after
        // a second dot is dropped.
        val categoryId = parts[0]
        val name = parts[1]
        // Categories missing from shortCategories go into the key unchanged, so "Foo.bar" looks up
        // Foo_bar.
        return localizedStringWithKey("${shortCategories[categoryId] ?: categoryId}_$name") ?: run {
            m8_2.g(this, "require", "Unknown label: $moduleName", null)
            name
        }
    }

    @SuppressLint("DiscouragedApi")
    fun localizedStringWithKey(key: String): String? {
        val resourceId = context.resources.getIdentifier(key, "string", context.packageName)
        // getIdentifier returns 0 when nothing matches, and the null it leads to triggers the
        // caller's fallback.
        return if (resourceId == 0) null else context.resources.getString(resourceId)
    }

    companion object {
        private val shortCategories = mapOf(
            "analytics_business_user-EmbeddedBan" to "EmbeddedBan",
            "analytics_business_user-EmbeddedMetric" to "EmbeddedMetric",
            "analytics_business_user-MetricUtils" to "MetricUtils",
            "UnifiedAnalytics_Dashboard_DateFilter" to "Dashboard_DateFilter"
        )
    }
}
