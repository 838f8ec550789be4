/*
 * A function object that returns a new EmptyViewProvider on each call.
 */
package com.salesforce.mobilecustomization.framework.viewprovider

object EmptyViewProviderFactory: () -> MCFViewProvider {
    override fun invoke(): MCFViewProvider = EmptyViewProvider()
}
