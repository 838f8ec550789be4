/*
 * Records once, at construction, whether the given AnchorView is a SelectableItemView; any other
 * widget leaves matchesKind false.
 */
package app.events2

import app.ui.layout.AnchorView
import app.ui.layout.SelectableItemView as AnchorWidget

class WidgetKindFlag(widget: AnchorView) {
    val matchesKind: Boolean =
        when (widget) {
            is AnchorWidget -> true
            else -> false
        }
}
