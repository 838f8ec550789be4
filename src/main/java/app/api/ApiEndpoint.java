package app.api;

/**
 * Paths of the org's server REST API that requests are built from; a %s in a path takes the API
 * version.
 */
public enum ApiEndpoint {
    DESCRIBE_GLOBAL("/services/data/%s/sobjects/"),
    SEARCH("/services/data/%s/search/"),
    USERINFO("/services/oauth2/userinfo");

    public final String path;

    ApiEndpoint(String path) {
        this.path = path;
    }
}
