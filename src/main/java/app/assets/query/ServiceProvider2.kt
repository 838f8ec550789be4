package app.assets.query

import app.factory.ViewType
import app.prefs.UserPrefs
import com.salesforce.easdk.api.EaSdkManager

/**
 * Providers; [kind] selects what is provided.
 *
 * Kind 11: the analytics UI prefs (AssetsPagerVMFactory's prefs provider).
 * Kind 13: the CRM Analytics tab summary (AssetsPagerVMFactory's tab summary provider).
 *
 * Kind 18 (NavItemsPageConverter.itemPredicate, which nothing reads) has no branch.
 */
class ServiceProvider2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> UserPrefs.getAnalyticsUIPrefs()
        13 -> EaSdkManager.eventProvider(ViewType.CRMA).provideTabSummary()
        else -> throw IllegalStateException("kind $kind")
    }
}
