/*
 * Composite view provider service: configure registers the component and card providers, and later
 * calls delegate to whichever registered provider claims a view's definition. Providers are kept
 * in registration order, so earlier ones take precedence. Until configure or register runs,
 * canHandle returns false and GetView draws nothing.
 */
package com.salesforce.mobilecustomization.framework.services

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.framework.viewprovider.CardViewProvider
import com.salesforce.mobilecustomization.framework.viewprovider.ComponentViewProvider
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView

class ViewProviderServiceImpl : ViewProviderService, Service {

    companion object {
        val IDENTIFIER = ServiceIdentifier(ViewProviderService::class.java.name, 1)
    }

    private val viewProviders = mutableListOf<MCFViewProvider>()

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        // Only the first provider that claims the definition renders; if no provider claims it,
        // nothing is drawn.
        viewProviders.firstOrNull {
            it.canHandle(view.definition)
        }?.GetView(modifier, view)
    }

    override fun canHandle(definition: String): Boolean {
        return viewProviders.any {
            it.canHandle(definition)
        }
    }

    /**
     * The component provider is registered before the card provider, so it wins when both claim
     * the same definition.
     */
    override fun configure(platformAPI: PlatformAPI) {
        register(
            ComponentViewProvider(platformAPI),
            CardViewProvider(platformAPI),
        )
    }

    override fun register(vararg viewProvider: MCFViewProvider) {
        viewProviders += viewProvider
    }
}
