package com.salesforce.mobilehome.plugin

import android.content.Context
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.model.MobileHomeFeatures
import ui.summary.SummaryViewRepresentation

/**
 * Delegate supplying card models, default data info and features for MobileHome.
 */
interface MobileHomeDelegate {

    /**
     * Fetch the card model for the given data info and representation type.
     */
    fun getCardModel(
        dataInfo: MobileHomeDataInfo,
        representationType: SummaryViewRepresentation,
        context: Context?
    ): MobileHomeCardModel?

    fun getMobileHomeFeatures(): MobileHomeFeatures

    /**
     * Returns the data info entries used when no other card selection applies for the given
     * representation type.
     */
    fun getDefaultDataInfo(representationType: SummaryViewRepresentation): List<MobileHomeDataInfo>
}
