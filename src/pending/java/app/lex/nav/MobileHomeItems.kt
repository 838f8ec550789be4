package app.lex.nav

import app.di5.RestComponentProvider
import com.salesforce.nitro.data.model.LexAppItem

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
}
