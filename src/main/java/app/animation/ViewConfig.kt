/*
 * Bundles layout resource ids for day cells and month headers and footers.
 */
package app.animation

import androidx.annotation.LayoutRes

data class ViewConfig(
    @param:LayoutRes val dayViewRes: Int,
    @param:LayoutRes val monthHeaderRes: Int,
    @param:LayoutRes val monthFooterRes: Int,
    val monthViewClass: String?)
