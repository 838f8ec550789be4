/*
 * Recognizes Einstein Analytics deep links and routes them to the plugin component. matchesUrl
 * tests the startURL query parameter, the path and the RelayState query parameter. Any one of them
 * whose second and third slash-separated parts are "analytics" and "wave" counts as a match.
 * consumeArguments copies an optional orgId onto the shared parser builder, adds S1Values with the
 * full URL as fallback, and reports through the callback. An IllegalArgumentException sends the
 * arguments to parseApexValuesOrFail instead.
 */
package com.salesforce.chatter.fus;

import app.log.AppLogger;

import android.net.Uri;

import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;

import identity.AuthIdentifier;

/**
 * Handles Einstein Analytics deep links, whose path starts with /analytics/wave.
 */
public class EAGrammar extends GrammarHandler {

    public static final String KEY_WAVE_APP_ID = "com.salesforce.wave";
    private static final String QUERY_PARAM_ORG_ID = "orgId";
    private static final String WAVE_PATH = "wave";
    private static final String ANALYTICS_PATH = "analytics";
    public static final int ANALYTICS_SEGMENT = 1;
    public static final int WAVE_SEGMENT = 2;

    private static boolean matchEAPath(String path) {
        if ( null == path ){
            return false;
        }
        // A leading slash yields an empty first element: "/analytics/wave/x" splits to ["",
        // "analytics", "wave", "x"], so indexes 1 and 2 are checked. "analytics/wave" without the
        // slash gives only two elements and fails.
        String[] segments = path.split("/");
        return (segments.length > 2 && ANALYTICS_PATH.equals(segments[ANALYTICS_SEGMENT]) &&
                WAVE_PATH.equals(segments[WAVE_SEGMENT]));
    }

    public static boolean matchesUrl(Uri url) {
        if ( null == url ) {
            return false;
        }
        try {
            // Query lookups throw UnsupportedOperationException on opaque Uris such as "mailto:a",
            // and that case is reported as no match.
            String startUrl = url.getQueryParameter("startURL");
            boolean matchesStartUrl = (null != startUrl && matchEAPath(startUrl));

            String path = url.getPath();
            boolean matchesPathUrl = (null != path && matchEAPath(path));

            String relayState = url.getQueryParameter("RelayState");
            boolean matchesRelayState = (null != relayState && matchEAPath(relayState));
            return matchesStartUrl || matchesPathUrl || matchesRelayState;
        } catch (UnsupportedOperationException e) {
            AppLogger.logWarningWithCause("Uri was not hierarchical, comparision " +
                    "failed out with no match.", e);
            return false;
        }
    }

    @Override
    public void consumeArguments(DeepLinkParser.ParserArgs parserArgs) {
        String orgId = parserArgs.url.getQueryParameter(QUERY_PARAM_ORG_ID);
        try {
            if ( null != orgId) {
                parserArgs.builder.setOrg(AuthIdentifier.of(orgId));
            }
            S1Values.Builder builder = S1Values.builder(MainActivityDeepLinkRoute.pluginComponent);
            builder.setBaseType(MainActivityDeepLinkRoute.pluginComponent);
            if ( null != parserArgs.url ) {
                builder.setFallbackUrl(parserArgs.url.toString());
            }

            parserArgs.builder.setS1Values(builder.build());
            parserArgs.callback.onDeepLink(parserArgs.builder.build());
        } catch (IllegalArgumentException e) {
            AppLogger.logWarningWithCause("Issue configuring Einstein Analytics deep link.", e);
            parseApexValuesOrFail(parserArgs);
        }
    }
}
