/*
 * Declares an adapter that exposes the listener its cells report clicks to.
 */
package com.salesforce.easdk.impl.ui.widgets.table.view

internal interface SelectableAdapter {
    val clickListener: TableClickListener
}
