package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import app.log.AppLogger;

/**
 * Parses a deeplink whose ID is held in the fId, g, u or id query parameter,
 * or else in the last path segment.
 */
public class UrlGrammar extends GrammarHandler {
    /**
     * Lookup order matters: fId wins over g, then u, then id, and the first present parameter is
     * used even if it fails to parse.
     */
    private static final String QUERY_PARAM_FEED_ID = "fId";
    private static final String QUERY_PARAM_GROUP_ID = "g";
    private static final String QUERY_PARAM_USER_ID = "u";
    private static final String QUERY_PARAM_ID = "id";

    @Override
    public void consumeArguments(final DeepLinkParser.ParserArgs args) {
        // first attempt to get the ID from a qparam
        String instanceId = args.url.getQueryParameter(QUERY_PARAM_FEED_ID);
        if (instanceId == null) {
            instanceId = args.url.getQueryParameter(QUERY_PARAM_GROUP_ID);
        }
        if (instanceId == null) {
            instanceId = args.url.getQueryParameter(QUERY_PARAM_USER_ID);
        }
        if (instanceId == null) {
            instanceId = args.url.getQueryParameter(QUERY_PARAM_ID);
        }

        // if the ID is still null, use the last path segment as the id
        if (instanceId == null) {
            // For a URL with no path this stays null, and parse then throws into the fallback
            // below.
            instanceId = args.url.getLastPathSegment();
        }

        try {
            args.builder.setUrlValues(
                    UrlValues.create(
                            AuthIdentifier.parse(instanceId),
                            InstanceUrl.create(
                                    args.url.getScheme(),
                                    args.url.getAuthority()
                            )
                    )
            );

            // The callback fires only after both the id and the instance url are built, so a
            // failure never produces a partial deeplink.
            args.callback.onDeepLink(args.builder.build());
        } catch (final IllegalArgumentException ignored) {
            // instanceId is null and/or not a valid id, or the instance url is invalid
            AppLogger.logExceptionToFile("UrlGrammar consumeArguments:", ignored);
            // Any parse failure falls back to the apex grammar instead of rejecting the link
            // outright.
            parseApexValuesOrFail(args);
        }
    }
}
