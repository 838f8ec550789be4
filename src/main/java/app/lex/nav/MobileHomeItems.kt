package app.lex.nav

import app.di5.RestComponentProvider
import com.salesforce.nitro.data.model.LexAppItem
import com.salesforce.nitro.data.model.LexApp
import app.di3.ComponentBootstrap

/**
 * The Mobile Home navigation item: the standard item of standard type "MobileHome", which the nav
 * menu, the navigation editor and the tab bar recognise by that type. Its label is the "Home"
 * string, as for the Mobile Home items read from the server.
 */
object MobileHomeItems {

    @JvmStatic
    fun createMobileHomeItem(): LexAppItem = LexAppItem().also { item ->
        item.label = RestComponentProvider.getRestComponent().app().getString(R.string.home)
        item.standardType = "MobileHome"
        item.itemType = "Standard"
    }

    @JvmStatic
    fun create(): LexAppItem = createMobileHomeItem()

    /**
     * Where the org shows Mobile Home as a view (the horizonOneMobileHomeView flag the nav menu
     * reads), puts the Mobile Home item first in each app that has none.
     */
    @JvmStatic
    fun addMobileHomeItem(apps: MutableList<LexApp>) {
        if (!ComponentBootstrap.component.feature().flags.value("horizonOneMobileHomeView")) return
        for (app in apps) {
            val items = app.items?.toMutableList() ?: mutableListOf()
            if (items.none { it.standardType == "MobileHome" }) {
                items.add(0, createMobileHomeItem())
                app.items = items
            }
        }
    }
}
