/*
 * Defines the strings used in provider error broadcasts. PROVIDER_ERROR is the intent action. Each
 * enum constant carries a string that serves either as an intent category describing the failure
 * or, for the two EXTRA constants, as an extra key.
 */
package app.data;

/**
 * A list of error codes returned by the Content Provider.
 */
public enum ProviderError
{
    PROVIDER_ERROR_UNKNOWN("com.salesforce.provider.UNKNOWN_ERROR"),
    PROVIDER_ERROR_EXPIRED_TOKEN("com.salesforce.provider.EXPIRED_TOKEN"),
    PROVIDER_ERROR_AUTH_REQUIRED("com.salesforce.provider.AUTH_REQUIRED"),
    PROVIDER_ERROR_CONNECT_NOT_ENABLED("com.salesforce.provider.CONNECT_NOT_ENABLED"),
    /**
     * This constant and the next are used as extra keys for the exception and its message, not as
     * categories.
     */
    PROVIDER_ERROR_EXTRA_THROWABLE("com.salesforce.provider.PROVIDER_ERROR_THROWABLE"),
    PROVIDER_ERROR_EXTRA_MESSAGE("com.salesforce.provider.PROVIDER_ERROR_MESSAGE"),
    PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST("com.salesforce.provider.PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST"),
    PROVIDER_ERROR_RECORD_DOES_NOT_EXIST("com.salesforce.provider.PROVIDER_ERROR_RECORD_DOES_NOT_EXIST"),
    PROVIDER_ERROR_INVALID_USER("com.salesforce.provider.PROVIDER_ERROR_INVALID_USER"),

    PROVIDER_ERROR_UNABLE_TO_CREATE_COMMENT("com.salesforce.provider.ERROR_UNABLE_TO_CREATE_COMMENT"),
    PROVIDER_ERROR_UNABLE_TO_CREATE_POST("com.salesforce.provider.ERROR_UNABLE_TO_CREATE_POST"),
    PROVIDER_ERROR_UNABLE_TO_DELETE_COMMENT("com.salesforce.provider.ERROR_UNABLE_TO_DELETE_COMMENT"),
    PROVIDER_ERROR_UNABLE_TO_DELETE_POST("com.salesforce.provider.ERROR_UNABLE_TO_DELETE_POST"),
    PROVIDER_ERROR_UNABLE_TO_LIKE_COMMENT("com.salesforce.provider.ERROR_UNABLE_TO_LIKE_COMMENT"),
    PROVIDER_ERROR_UNABLE_TO_LIKE_POST("com.salesforce.provider.ERROR_UNABLE_TO_LIKE_POST"),
    PROVIDER_ERROR_ACCESS_NOT_ALLOWED("com.salesforce.provider.ERROR_ACCESS_NOT_ALLOWED"),
    PROVIDER_ERROR_BAD_REQUEST("com.salesforce.provider.ERROR_BAD_REQUEST"),
    PROVIDER_ERROR_RADIO("com.salesforce.provider.RADIO_ERROR"),
    PROVIDER_ERROR_NOT_AUTHORIZED_WORK_COM("com.salesforce.provider.ERROR_NOT_AUTHORIZED_WORK_COM"),
    PROVIDER_ERROR_REST_API_DISABLED("com.salesforce.provider.ERROR_REST_API_DISABLED");

    /**
     * The intent action shared by every error broadcast. It is a plain string, not an enum
     * constant, so it has no getUri.
     */
    public final static String PROVIDER_ERROR = "com.salesforce.provider.NETWORK_ERROR";

    public final String uri;

    private ProviderError(String uri)
    {
        this.uri = uri;
    }

    /**
     * Returns the stored string unchanged; no Uri object is built.
     */
    public final String getUri()
    {
        return uri;
    }
}
