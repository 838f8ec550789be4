/*
 * Builds an OrgSettings from the organization JSON tree. convert reads the top-level ids and name,
 * then passes the "features" and "userSettings" subtrees to the two private builders and attaches
 * what they return. Every read goes through path, so an absent key gives Jackson's missing node
 * rather than null, and the defaults come from the as- and textValue accessors. The object holds
 * no state.
 */
package orgsettings

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.Features
import com.salesforce.nitro.data.model.OrgSettings
import com.salesforce.nitro.data.model.TimeZone
import com.salesforce.nitro.data.model.UserSettings

/**
 * Reads the connect/organization response into an [OrgSettings] marked loaded. Its fields and
 * those of its "features" and "userSettings" objects carry the entity's property names; a
 * missing flag reads as false, a missing number as 0.
 */
object OrgSettingsConverter : Converter<OrgSettings>() {

    override fun convert(mapper: ObjectMapper, node: JsonNode): OrgSettings {
        val settings = OrgSettings()
        // textValue gives null when the key is absent or holds a non-text value such as a number,
        // so orgId, userId and name may end up null.
        settings.orgId = node.path("orgId").textValue()
        settings.userId = node.path("userId").textValue()
        settings.name = node.path("name").textValue()
        // When "features" is absent, path returns a missing node, and path calls on that node also
        // return missing nodes. The Features is still built, with every flag false, every count 0
        // and the currency code null.
        settings.setFeatures(features(node.path("features")))
        settings.setUserSettings(userSettings(node.path("userSettings")))
        // This is set after both sub-objects are attached, so even an empty JSON object comes back
        // marked loaded.
        settings.isLoaded = true
        return settings
    }

    private fun features(node: JsonNode) = Features().apply {
        // asBoolean also turns the text "true" into true and treats a nonzero number as true;
        // anything else, including a missing key, reads as false.
        activityReminderNotificationsEnabled = node.path("activityReminderNotificationsEnabled").asBoolean()
        chatter = node.path("chatter").asBoolean()
        chatterActivity = node.path("chatterActivity").asBoolean()
        chatterAnswers = node.path("chatterAnswers").asBoolean()
        chatterGlobalInfluence = node.path("chatterGlobalInfluence").asBoolean()
        chatterGroupRecordSharing = node.path("chatterGroupRecordSharing").asBoolean()
        chatterGroupRecords = node.path("chatterGroupRecords").asBoolean()
        chatterMessages = node.path("chatterMessages").asBoolean()
        chatterTopics = node.path("chatterTopics").asBoolean()
        communitiesEnabled = node.path("communitiesEnabled").asBoolean()
        communityModeration = node.path("communityModeration").asBoolean()
        communityReputation = node.path("communityReputation").asBoolean()
        dashboardComponentSnapshots = node.path("dashboardComponentSnapshots").asBoolean()
        defaultCurrencyIsoCode = node.path("defaultCurrencyIsoCode").textValue()
        favoritesEnabled = node.path("favoritesEnabled").asBoolean()
        // asInt gives 0 for a missing key, and text that parses as a number, for example "25",
        // reads as 25.
        favoritesLimit = node.path("favoritesLimit").asInt()
        feedPolling = node.path("feedPolling").asBoolean()
        feedStreamEnabled = node.path("feedStreamEnabled").asBoolean()
        files = node.path("files").asBoolean()
        filesOnComments = node.path("filesOnComments").asBoolean()
        maxFilesPerFeedItem = node.path("maxFilesPerFeedItem").asInt()
        maxStreamsPerPerson = node.path("maxStreamsPerPerson").asInt()
        mobileNotificationsEnabled = node.path("mobileNotificationsEnabled").asBoolean()
        multiCurrency = node.path("multiCurrency").asBoolean()
        offlineEditEnabled = node.path("offlineEditEnabled").asBoolean()
        publisherActions = node.path("publisherActions").asBoolean()
        storeDataOnDevicesEnabled = node.path("storeDataOnDevicesEnabled").asBoolean()
        userNavItemsEnabled = node.path("userNavItemsEnabled").asBoolean()
        userNavItemsMax = node.path("userNavItemsMax").asInt()
    }

    private fun userSettings(node: JsonNode) = UserSettings().apply {
        userId = node.path("userId").textValue()
        canFollow = node.path("canFollow").asBoolean()
        canModifyAllData = node.path("canModifyAllData").asBoolean()
        canViewAllData = node.path("canViewAllData").asBoolean()
        canViewAllUsers = node.path("canViewAllUsers").asBoolean()
        canViewCommunitySwitcher = node.path("canViewCommunitySwitcher").asBoolean()
        canViewPublicFiles = node.path("canViewPublicFiles").asBoolean()
        currencySymbol = node.path("currencySymbol").textValue()
        externalUser = node.path("externalUser").asBoolean()
        hasAccessToInternalOrg = node.path("hasAccessToInternalOrg").asBoolean()
        hasChatter = node.path("hasChatter").asBoolean()
        hasFileSync = node.path("hasFileSync").asBoolean()
        hasRestDataApiAccess = node.path("hasRestDataApiAccess").asBoolean()
        userDefaultCurrencyIsoCode = node.path("userDefaultCurrencyIsoCode").textValue()
        // The time zone is set only when "timeZone" is a JSON object; if it is absent, null or a
        // scalar, the UserSettings keeps the time zone it was created with. Inside the object, a
        // missing gmtOffset reads as 0.0.
        val timeZoneNode = node.path("timeZone")
        if (timeZoneNode.isObject) {
            timeZone = TimeZone().apply { gmtOffset = timeZoneNode.path("gmtOffset").asDouble() }
        }
    }
}
