package app.http;

/**
 * Six HTTP request methods, whose ordinals follow declaration order.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    PATCH;
};
