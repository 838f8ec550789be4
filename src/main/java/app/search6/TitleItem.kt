/*
 * A section item that carries only a title string.
 */
package app.search6

import com.salesforce.android.lanmera.components.SectionItem

data class TitleItem(val title: String) : SectionItem
