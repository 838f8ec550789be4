package com.salesforce.security.bridge.enums

/**
 * Enumeration of the possible log out reasons that custom providers can trigger on the SDK.
 */
enum class LogoutReason {
    /**
     * Values are passed to the SDK; renaming breaks the providers that trigger them.
     */
    CorruptState,
    CorruptStateAppConfigurationSettings,
    CorruptStateAppProviderErrorInvalidUser,
    CorruptStateAppInvalidRestClient,
    CorruptStateAppOther,
    SSDKLogoutPolicy,
    UserLogout
}
