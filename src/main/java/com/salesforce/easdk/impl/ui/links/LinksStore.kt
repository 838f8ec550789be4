package com.salesforce.easdk.impl.ui.links

import com.salesforce.easdk.impl.data.FieldFormatter
import com.salesforce.easdk.impl.ui.data.WaveLink

/**
 * The links that a widget hands to the link picker: the formatter they load their fields with,
 * the links to list and the one picked.
 */
object LinksStore {
    @JvmStatic
    var fieldFormatter: FieldFormatter? = null

    @JvmStatic
    var links: List<WaveLink> = emptyList()

    @JvmStatic
    var selectedLink: WaveLink? = null
}
