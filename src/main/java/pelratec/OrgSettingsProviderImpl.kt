/*
 * Answers org feature and user-setting queries from one OrgSettings snapshot held in a mutable
 * field. The snapshot starts as the store's settings object and is replaced by
 * loadOrgSettingsFromCache, refreshOrgSettings or reset, and every query reads whichever snapshot
 * is current at that moment. Most queries dereference features or userSettings with !!, which
 * throws if either is null. isExternalUser and isOfflineEnabled instead return false until the
 * snapshot reports isLoaded.
 */
package pelratec

import app.di3.AuraAppHolder
import app.label.AppLabelProvider
import app.log.AppLogger
import app.nav.model.UnusedMarkerOne
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.nitro.data.model.OrgSettings
import events.eventBus
import io.reactivex.Completable
import orgsettings.OrgSettingsSource
import reactive.BrandingSingle
import java.time.ZoneId

class OrgSettingsProviderImpl(
    private val timeZoneProvider: AppLabelProvider
) : OrgSettingsProvider {

    private val orgSettingsStore = OrgSettingsSource().apply {
        setShouldPublish(false)
    }

    private var orgSettings: OrgSettings = orgSettingsStore.settings

    override fun allowFilesOnComments() = orgSettings.features!!.filesOnComments

    /**
     * Blocks the calling thread until the cache emits its first value.
     */
    override fun areOrgSettingsCached() = orgSettingsStore.fromCache().blockingFirst().isLoaded

    override val maxUserNavItems get() = orgSettings.features!!.userNavItemsMax

    override val orgName get() = orgSettings.name

    /**
     * Uses the provider's zone id when one is present, otherwise the device default; ZoneId.of
     * throws if the id is invalid.
     */
    override val userTimeZone: ZoneId get() = timeZoneProvider.getTimezoneId()?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()

    override fun hasAccessToInternalOrg() = orgSettings.userSettings!!.hasAccessToInternalOrg

    override fun isChatterEnabled() = orgSettings.userSettings!!.hasChatter

    override fun isCommunitiesEnabled() = orgSettings.features!!.communitiesEnabled

    override fun isExternalUser() = (orgSettingsLoaded() && orgSettings.userSettings!!.externalUser)

    override fun isFavoritesEnabled() = orgSettings.features!!.favoritesEnabled

    override fun isFilesEnabled() = orgSettings.features!!.files

    override fun isFilesSyncEnabled() = orgSettings.userSettings!!.hasFileSync

    override fun isMobileNotificationsEnabled() = orgSettings.features!!.mobileNotificationsEnabled

    override fun isOfflineDraftsEnabled() = orgSettings.features!!.offlineEditEnabled

    override fun isOfflineEnabled() = (orgSettingsLoaded() && orgSettings.features!!.storeDataOnDevicesEnabled)

    override fun isUserNavItemsEnabled() = orgSettings.features!!.userNavItemsEnabled

    override fun loadOrgSettingsFromCache() {
        // On a cache miss, posts a logout event on the bus and falls back to the store's settings
        // object.
        if (!areOrgSettingsCached()) {
            AppLogger.logError("Org settings were not found, logging user out")
            AuraAppHolder.component.eventBus().post(UnusedMarkerOne())
            orgSettings = orgSettingsStore.settings
        } else {
            // Blocks until the cache emits, then adopts that snapshot.
            orgSettings = orgSettingsStore.fromCache().blockingFirst()
            orgSettings.features
            orgSettings.userSettings
            AppLogger.logDebug("Org settings successfully loaded from cache")
        }
    }

    override fun orgSettingsLoaded(): kotlin.Boolean = orgSettings.isLoaded

    /**
     * The fetch runs only when the returned Completable is subscribed, and it blocks the
     * subscribing thread until the first fetched value arrives.
     */
    override fun refreshOrgSettings(): BrandingSingle {
        return Completable.fromAction {
            orgSettings = orgSettingsStore.fetch().blockingFirst()
        }
    }

    /**
     * Swaps back to the store's settings object, the same source the field was initialized from.
     */
    override fun reset() {
        AppLogger.logDebug("Resetting org settings.")
        orgSettings = orgSettingsStore.settings
    }
}
