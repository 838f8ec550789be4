/*
 * Contract for the current org's settings: a set of boolean checks, a navigation item limit, the
 * org name (nullable) and the user's time zone, plus three lifecycle calls that load them from
 * cache, refresh them as a BrandingSingle, and reset them.
 */
package com.salesforce.core.interfaces

import reactive.BrandingSingle
import java.time.ZoneId

interface OrgSettingsProvider {

    val maxUserNavItems: Int
    val orgName: String?

    val userTimeZone: ZoneId

    fun allowFilesOnComments(): Boolean
    fun areOrgSettingsCached(): Boolean
    fun hasAccessToInternalOrg(): Boolean
    fun isChatterEnabled(): Boolean
    fun isCommunitiesEnabled(): Boolean
    fun isExternalUser(): Boolean
    fun isFavoritesEnabled(): Boolean
    fun isFilesEnabled(): Boolean
    fun isFilesSyncEnabled(): Boolean
    fun isMobileNotificationsEnabled(): Boolean
    fun isOfflineDraftsEnabled(): Boolean
    fun isOfflineEnabled(): Boolean
    fun isUserNavItemsEnabled(): Boolean
    fun loadOrgSettingsFromCache()
    fun orgSettingsLoaded(): Boolean
    fun refreshOrgSettings(): BrandingSingle
    fun reset()
}
