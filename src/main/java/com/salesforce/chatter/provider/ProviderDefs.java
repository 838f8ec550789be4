/*
 * Names the broadcast action and the category strings that ExceptionHelper puts on provider error
 * intents. Each constant only holds its string, which callers read through getUri.
 */
package com.salesforce.chatter.provider;

public enum ProviderDefs {
    PROVIDER_ERROR_UNKNOWN ("com.salesforce.provider.UNKNOWN_ERROR"),
    PROVIDER_ERROR_EXPIRED_TOKEN("com.salesforce.provider.EXPIRED_TOKEN"),
    PROVIDER_ERROR_AUTH_REQUIRED("com.salesforce.provider.AUTH_REQUIRED"),
    PROVIDER_ERROR_INVALID_SALESFORCE_CONFIG("com.salesforce.provider.INVALID_SFDC_CONFIG"),
    /**
     * Used as the key of the exception extra rather than as a category.
     */
    PROVIDER_ERROR_EXTRA_THROWABLE("com.salesforce.provider.PROVIDER_ERROR_THROWABLE"),
    PROVIDER_ERROR_UNABLE_TO_CREATE_COMMENT("com.salesforce.provider.ERROR_UNABLE_TO_CREATE_COMMENT"),
    PROVIDER_ERROR_UNABLE_TO_CREATE_POST("com.salesforce.provider.ERROR_UNABLE_TO_CREATE_POST"),
    PROVIDER_ERROR_UNABLE_TO_DELETE_COMMENT("com.salesforce.provider.ERROR_UNABLE_TO_DELETE_COMMENT"),
    PROVIDER_ERROR_UNABLE_TO_DELETE_POST("com.salesforce.provider.ERROR_UNABLE_TO_DELETE_POST"),
    PROVIDER_ERROR_RADIO("com.salesforce.provider.RADIO_ERROR");

    /**
     * The action set on every error intent that ExceptionHelper builds, whatever the failure.
     */
    public static final String PROVIDER_ERROR = "com.salesforce.provider.NETWORK_ERROR";

    private String uri;

    ProviderDefs(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
