/*
 * Callbacks for navigating a container to a page reference, with optional replace, for going back,
 * and for closing the screen.
 */
package com.salesforce.mobilehybridcontainer.navigation

import com.salesforce.mobilehybridcontainer.HybridContainer

interface HybridViewNavigationDelegate {

    fun navigate(container: HybridContainer, pageRef: String, replace: Boolean)

    fun back()

    fun closeScreenAction()
}
