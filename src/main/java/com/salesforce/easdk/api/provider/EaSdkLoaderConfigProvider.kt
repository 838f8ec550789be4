package com.salesforce.easdk.api.provider

/**
 * The delegate of the bridge layer that is responsible for providing the capabilities.
 */
interface EaSdkLoaderConfigProvider {

    /**
     * If the delegate wants to load the JS natives as soon as the bridge is created.
     */
    fun requestEagerLoadJsNative(): Boolean

    /**
     * If the delegate wants to enable ACL common services for analytics otherwise disable.
     */
    fun enableACLCommonServices(): Boolean

    /**
     * Default delegate that turns both capabilities off, so JS natives are not loaded eagerly and
     * ACL common services stay disabled.
     */
    object NoOpLoaderConfigProvider : EaSdkLoaderConfigProvider {

        override fun requestEagerLoadJsNative(): Boolean {
            return false
        }

        override fun enableACLCommonServices(): Boolean {
            return false
        }
    }
}
