/*
 * Marks the types that serve as interaction widget actions; it has no members.
 */
package com.salesforce.easdk.impl.ui.widgets.interaction

interface WidgetInteractionAction {
    // marker interface.
}
