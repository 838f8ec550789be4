package com.salesforce.contentproviders;

/**
 * Constants that define universal intents that chatter app fragments listen for
 */
public enum ProviderDefs {
    /**
     * Network error
     */
    PROVIDER_ERROR_UNKNOWN("com.salesforce.provider.UNKNOWN_ERROR"),

    /**
     * Network error because of an expired authorization token
     */
    PROVIDER_ERROR_EXPIRED_TOKEN("com.salesforce.provider.EXPIRED_TOKEN"),

    /**
     * Network error because authorization is required
     */
    PROVIDER_ERROR_AUTH_REQUIRED("com.salesforce.provider.AUTH_REQUIRED"),

    /**
     * Network error because Connect not enabled
     */
    PROVIDER_ERROR_CONNECT_NOT_ENABLED("com.salesforce.provider.CONNECT_NOT_ENABLED"),

    /**
     * Indicates a particular Throwable subclass is included in the Intent
     */
    PROVIDER_ERROR_EXTRA_THROWABLE("com.salesforce.provider.PROVIDER_ERROR_THROWABLE"),

    /**
     * Indicates a default error message is included in the Intent
     */
    PROVIDER_ERROR_EXTRA_MESSAGE("com.salesforce.provider.PROVIDER_ERROR_MESSAGE"),

    /**
     * Indicates the feed item does not exist
     */
    PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST("com.salesforce.provider.PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST"),

    /**
     * Indicates the record does not exist
     */
    PROVIDER_ERROR_RECORD_DOES_NOT_EXIST("com.salesforce.provider.PROVIDER_ERROR_RECORD_DOES_NOT_EXIST"),

    /**
     * Indicates an invalid user
     */
    PROVIDER_ERROR_INVALID_USER("com.salesforce.provider.PROVIDER_ERROR_INVALID_USER"),

    /**
     * Indicates Error was unable to create comment
     */
    PROVIDER_ERROR_UNABLE_TO_CREATE_COMMENT("com.salesforce.provider.ERROR_UNABLE_TO_CREATE_COMMENT"),

    /**
     * Indicates Error was unable to create post
     */
    PROVIDER_ERROR_UNABLE_TO_CREATE_POST("com.salesforce.provider.ERROR_UNABLE_TO_CREATE_POST"),

    /**
     * Indicates Error was unable to delete comment
     */
    PROVIDER_ERROR_UNABLE_TO_DELETE_COMMENT("com.salesforce.provider.ERROR_UNABLE_TO_DELETE_COMMENT"),

    /**
     * Indicates Error was unable to delete post
     */
    PROVIDER_ERROR_UNABLE_TO_DELETE_POST("com.salesforce.provider.ERROR_UNABLE_TO_DELETE_POST"),

    /**
     * Indicates access to resource not allowed
     */
    PROVIDER_ERROR_ACCESS_NOT_ALLOWED("com.salesforce.provider.ERROR_ACCESS_NOT_ALLOWED"),

    /**
     * Indicates a default transient radio error occurred
     */
    PROVIDER_ERROR_RADIO("com.salesforce.provider.RADIO_ERROR"),

    /**
     * Indicates unable to connect org in work.com mode
     */
    PROVIDER_ERROR_NOT_AUTHORIZED_WORK_COM("com.salesforce.provider.ERROR_NOT_AUTHORIZED_WORK_COM"),

    /**
     * Indicates REST API Disabled error occurred
     */
    PROVIDER_ERROR_REST_API_DISABLED("com.salesforce.provider.ERROR_REST_API_DISABLED");

    /**
     * Action string for the general network error broadcast; it is not one of the enum constants.
     */
    public static final String PROVIDER_ERROR = "com.salesforce.provider.NETWORK_ERROR";
    private String uri;

    /**
     * Each constant carries the intent action or extra key string that receivers match on.
     */
    ProviderDefs(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
