/*
 * Builds card models for a list of data infos by asking the delegate for one card per info, each
 * with its own summary representation of the requested size. The constructor initializes the
 * dependency graph once, but only when a plugin is registered under the given UUID. Each load call
 * looks up that plugin's platform API again and passes it to every card's summary representation.
 * Infos that the delegate cannot turn into a card are dropped. The remaining cards keep their
 * input order.
 */
package app.dispatch2

import android.content.Context
import app.di.MobileHomeDiHolder
import mobilehome.MobileHomeBasePlugin as MobileHomePlugin
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Summary
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.plugin.MobileHomeDelegate
import ui.summary.RepresentationSize
import ui.summary.SummaryViewRepresentation2

/**
 * Loads a list of [MobileHomeCardModel] instances from a list of [MobileHomeDataInfo].
 */
class CardModelLoader(
    val pluginUUID: String,
    val delegate: MobileHomeDelegate
){
    /**
     * If no plugin is registered under pluginUUID yet, the dependency holder is left untouched by
     * this loader.
     */
    init {
        // Set up the dependency graph when the plugin is registered.
        MobileHomePlugin.instanceRegistry.get(pluginUUID)?.let { plugin ->
            MobileHomeDiHolder.initialize(plugin.api)
        }
    }

    fun loadCards(
        dataInfoData: List<MobileHomeDataInfo>,
        size: RepresentationSize,
        context: Context
    ): MutableList<MobileHomeCardModel> {
        var pp=MobileHomePlugin.instanceRegistry.get(pluginUUID)
        // Null when the plugin is not registered; in that case cards are still returned, but no
        // representation receives an API.
        val api: PlatformAPI? = pp?.api
        // Null cards are filtered out after mapping, so three infos with one unbuildable card
        // yield a list of two.
        return dataInfoData.map { dataInfo ->
            val viewRepresentation = SummaryViewRepresentation2(size = size)
            val cardModel = delegate.getCardModel(
                dataInfo = dataInfo,
                representationType = viewRepresentation,
                context = context
            )
            cardModel?.also {
                // Any non-null representation must implement Summary, because this cast is
                // unchecked.
                if (it.viewRepresentation != null && api != null) {
                    (it.viewRepresentation as Summary).updatePlatformAPI(api)
                }
            }
        }.filterNotNull().toMutableList()
    }
}
