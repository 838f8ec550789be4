/*
 * Turns a retrofit Response into model objects, choosing the converter by kind. Kind 0 gives the
 * first nav items page, 1 a branding asset list, 2 a user info object and 3 a list of qualified
 * API name entries. Any other kind gives an activity timeline object. Each branch asks the
 * provider for a fresh data service and uses its mapper with the chosen converter.
 */
package app.launch

import app.actions2.QualifiedApiNameConverter
import app.actions2.UserInfoConverter
import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider
import activity.timeline.ActivityTimelineConverter as ActivityTimelineJsonConverter
import app.lex.nav.NavItemsConverter
import branding2.BrandingAssetConverter
import com.salesforce.nitro.data.model.LexApp

class ResponseMapper(val client: SalesforceApiProvider,
                     val kind : Int) :
    kotlin.jvm.functions.Function1<retrofit2.Response<*>, Any?> {

    override fun invoke(serviceResponse: retrofit2.Response<*>): Any? {
        when (kind) {
            0 -> {
                val dataService = client.newDataService()
                val parser = NavItemsConverter
                // firstOrNull yields null when the converted list is empty. That null is then
                // replaced below, so kind 0 never returns null.
                val navItemsPage = ResponseConverters.convertToList(serviceResponse, dataService.mapper, parser).firstOrNull()
                return navItemsPage ?: LexApp()
            }
            1-> {
                val dataService = client.newDataService()
                val parser = BrandingAssetConverter
                val brandingAssets = ResponseConverters.convertToList(serviceResponse, dataService.mapper, parser)
                return brandingAssets
            }
            2-> {
                val dataService = client.newDataService()
                val parser = UserInfoConverter()
                // User info is converted as a single object, not a list, unlike kinds 0, 1 and 3.
                val userInfo = ResponseConverters.convertToObject(serviceResponse, dataService.mapper, parser)
                return userInfo
            }
            3-> {
                val dataService = client.newDataService()
                val parser = QualifiedApiNameConverter
                val dtoMetaInfoList = ResponseConverters.convertToList(serviceResponse, dataService.mapper, parser)
                return dtoMetaInfoList
            }
            else-> {
                val dataService = client.newDataService()
                val parser = ActivityTimelineJsonConverter()
                val timeline = ResponseConverters.convertToObject(serviceResponse, dataService.mapper, parser)
                return timeline
            }
        }
    }
}
