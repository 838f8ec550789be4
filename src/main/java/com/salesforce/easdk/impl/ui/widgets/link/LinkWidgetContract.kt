/*
 * Nests a user actions listener that adds one link action callback to VisibilityListener.
 */
package com.salesforce.easdk.impl.ui.widgets.link

import com.salesforce.easdk.impl.ui.visibility.VisibilityListener

interface LinkWidgetContract {

    interface UserActionsListener : VisibilityListener {
        fun onLinkAction()
    }
}
