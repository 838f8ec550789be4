/*
 * A view provider that also accepts more providers registered into it.
 */
package com.salesforce.mobilecustomization.framework.services

import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider

interface ViewProviderService : MCFViewProvider {

    fun register(vararg viewProvider: MCFViewProvider)
}
