package com.salesforce.chatter.fus;

import identity.AuthIdentifier;
import app.log.AppLogger;

/**
 * Simple GrammarHandler for Classic and Lightning deeplinks.
 */

public class ClassicLightningGrammar extends GrammarHandler {
    /**
     * Splitting "/app/tab/id/action" gives an empty first element, so four segments means indices
     * 1 to 3 hold tab, id and action.
     */
    private static final int LIGHTNING_URL_SEGMENT_COUNT = 4; // /{app}/{tabName}/{id}/{action}

    @Override
    public void consumeArguments(DeepLinkParser.ParserArgs parserArgs) {
        String fragment = parserArgs.url.getFragment();
        // A URL with no fragment cannot carry Lightning segments, so the plain URL grammar handles
        // it instead.
        if (fragment == null) {
            // Fall back on url grammar.
            new UrlGrammar().consumeArguments(parserArgs);
            return;
        }

        // Strip off any query params. Doesn't matter if there are some.
        int offset = fragment.indexOf('?');
        if (offset != -1) {
            fragment = fragment.substring(0, offset);
        }

        // The fragment needs at least 4 segments: app, tab name, id and action.
        String[] segments = fragment.split("/");
        // Fewer segments cannot fill tab, id and action, so the URL is tried as Apex rather than
        // indexed out of range.
        if (segments.length < LIGHTNING_URL_SEGMENT_COUNT) {
            // Try APEX.
            parseApexValuesOrFail(parserArgs);
            return;
        }

        try {
            // Any builder or identifier rejecting a segment throws IllegalArgumentException, which
            // sends the link to the Apex parser below.
            S1Values s1Values = S1Values.builder(UriComponent.create(segments[1]))
                    .setId(AuthIdentifier.of(segments[2]))
                    .setAction(UriComponent.create(segments[3]))
                    .setInstanceUrl(InstanceUrl.create(parserArgs.url.getScheme(), parserArgs.url.getAuthority()))
                    .build();

            parserArgs.builder.setS1Values(s1Values);
            // The callback fires only after S1 values are set, so the built link always carries
            // them on this path.
            parserArgs.callback.onDeepLink(parserArgs.builder.build());
        }
        catch (IllegalArgumentException e) {
            // Might not be Lightning / Classic at all. Possibly Apex.
            AppLogger.logExceptionToFile("ClassicLightningGrammar consumeArguments:", e);
            parseApexValuesOrFail(parserArgs);
        }
    }
}
