/*
 * Parses the "apps" JSON array into App objects and attaches parsed nav items only to the selected
 * app when its type is Lightning. When no selected Lightning app exists, it moves the selection to
 * the first Lightning app, if there is one, and parses that app's nav items from its node.
 * insertSyntheticApp then adds a mobile-only app, and an offline app when enabled. Their positions
 * and the final selection depend on feature flags and internal-org access. AppListTransform also
 * calls insertSyntheticApp on lists that arrive empty.
 */
package app.data.source

import android.net.Uri
import app.di3.AuraAppHolder
import app.di3.ComponentBootstrap
import app.di5.RestComponentProvider
import app.encoding2.EventBusFactory
import app.lex.nav.NavItemsConverter
import app.log.AppLogger
import com.salesforce.core.settings.FeatureManager
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.App

object AppListConverter : Converter<App>() {

    override fun convertList(mapper: ObjectMapper, node: JsonNode): MutableList<App> {
        val appsNodes = node.path("apps")
        val appList = ArrayList<App>()
        appsNodes.forEach { appNode ->
            val app = mapper.readValue(mapper.treeAsTokens(appNode), object : TypeReference<App>() {})
            // NavItemsConverter.convertList returns a list, and only its first entry, or null, is
            // kept as the lexRepresentation.
            if (app.selected) {
                if (isLightningApp(app)) {
                    app.lexRepresentation =
                        NavItemsConverter.convertList(mapper, appNode).firstOrNull()
                }
            }
            appList.add(app)
        }
        val apps: MutableList<App> = appList.toMutableList()
        if (apps != null) {
            // Example: [A classic selected, B Lightning, C Lightning] becomes A deselected and B
            // selected, with B's nav items parsed from appsNodes[1].
            if (apps.find { app -> app.selected && isLightningApp(app) } == null) {
                val selectedApp = apps.find { app -> app.selected }
                if (selectedApp != null) {
                    selectedApp.selected = false
                }
                val lightningApp = apps.find { app -> isLightningApp(app) }
                // This could be null
                if (lightningApp != null) {
                    // indexOf gives the JSON node position because the list still matches the
                    // array order, since no synthetic app has been inserted yet.
                    lightningApp.selected = true
                    // It was not selected in the loop above, so its nav items are parsed here.
                    lightningApp.lexRepresentation =
                        NavItemsConverter.convertList(mapper, appsNodes.get(apps.indexOf(lightningApp))).firstOrNull()
                }
            }
        }

        // Synthetic and offline apps are added before the removeIf filter below.
        AppListConverter.insertSyntheticApp(apps)
        val appPrefHelper = EventBusFactory.featureManager(ComponentBootstrap.holder)
        apps?.removeIf { appPrefHelper.isLightningAppFromMultipleOrg  }
        return apps
    }

    /**
     * Points the logo at a "res" URI whose path is the drawable's resource id in decimal.
     */
    fun setDefaultLogo(app: App) {
        app.logoUrl =
            Uri.Builder().scheme("res").path(R.drawable.salesforce_bt.toString())
                .build().toString()
    }

    // Adds the synthetic mobile-only app and, when enabled, the offline app to the list.
    fun insertSyntheticApp(apps: MutableList<App>?) {
        val appPrefHelper = EventBusFactory.featureManager(ComponentBootstrap.holder)

        if (appPrefHelper.isSyntheticAppVisible() && apps != null) {
            val mobileOnlyApp = App()
            mobileOnlyApp.appId = "SYNTHETIC_APP_ID"

            mobileOnlyApp.label = RestComponentProvider.getRestComponent().app()
                .getString(R.string.settings_mobile_only_configurable_app_label)
            setDefaultLogo(mobileOnlyApp)
            // With this flag on, the mobile-only app is appended at the end, not placed first.
            if (appPrefHelper.flagService.value("defaultLightningApp234Plus")) {
                val isInternalAppAvailable =
                    AuraAppHolder.ComponentHolder.getComponent().org().hasAccessToInternalOrg()
                apps.add(mobileOnlyApp)
                // Read after the append, so an offline app added at this index goes after the
                // mobile-only app. With 3 apps, the mobile-only app sits at 3 and the offline app
                // at 4.
                val selectedAppIndex = apps.size
                // Only an app that is both selected and Lightning counts here.
                val lightningApp = apps.firstOrNull { a ->
                    if (a.selected) {
                        isLightningApp(a)
                    } else {
                        false
                    }
                }
                // We will select the given Lightning app instead of internal or mobile only if we have access to an internal org
                if (isInternalAppAvailable && lightningApp != null) {
                    // do nothing we already have a Lightning app selected
                } else {
                    // clean up selected to false
                    if (lightningApp != null) {
                        lightningApp.selected = false
                    }
                    // The mobile-only app is selected unless the org has internal access and a
                    // Lightning app is already selected.
                    mobileOnlyApp.selected = true
                }

                // now add config app if configurable apps enabled
                if (appPrefHelper.isVelveVexEnabled()) {
                    apps.add(selectedAppIndex, createOfflineApp())
                }
            } else {
                // Without the flag, the first selected app is cleared, the mobile-only app becomes
                // first and selected, and the offline app follows at index 1.
                val selectedApp = apps.find { a ->
                    a.selected
                }
                if (selectedApp != null) {
                    selectedApp.selected = false
                }
                mobileOnlyApp.selected = true
                apps.add(0, mobileOnlyApp)

                if (appPrefHelper.isVelveVexEnabled()) {
                    apps.add(1, createOfflineApp())
                }
            }
        } else {
            // This branch is reached when the synthetic app is hidden or the list is null. Nothing
            // is selected or inserted at the front, and the offline app can still be appended at
            // the end.
            val emptyOrNullApp = apps == null

            AppLogger.logDebug(
                "Skipping Mobile Only app. isSyntheticAppEnabled? " +
                        "${appPrefHelper.isSyntheticAppVisible()} " +
                        "apps null? $emptyOrNullApp"
            )

            // now add config app if configurable apps enabled
            if (appPrefHelper.isVelveVexEnabled() && apps != null) {
                apps.add(createOfflineApp())
            }
        }
    }

    /**
     * Each call returns a new, unselected App with the fixed id "OFFLINE_APP_ID" and a label from
     * string resources.
     */
    fun createOfflineApp(): App {
        val app = App()
        app.appId = "OFFLINE_APP_ID"
        app.label = RestComponentProvider.getRestComponent().app()
            .getString(R.string.settings_menu_offline_app)
        app.logoUrl =
            Uri.Builder().scheme("res")
                .path(R.drawable.icon_connectemployee_app.toString()).build().toString()
        return app
    }

    fun isLightningApp(app: App): Boolean {
        // Exact, case-sensitive match on "Lightning"; a null type counts as not Lightning.
        return app.type?.contentEquals("Lightning") ?: false
    }
}

/** The org's S1 setting of that name, as the feature manager caches the settings' booleans. */
private val FeatureManager.isLightningAppFromMultipleOrg: Boolean
    get() = isPrefEnabled("isLightningAppFromMultipleOrg")
