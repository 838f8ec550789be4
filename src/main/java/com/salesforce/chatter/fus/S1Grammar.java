/*
 * Turns a deeplink URI into S1Values and hands the result to the parse callback. The host becomes
 * the base type. When the host equals MainActivityDeepLinkRoute.appComponent, the link counts as
 * fully qualified: the whole query is kept as input and no action or named parameters are read.
 * Otherwise the second path segment becomes the action, and the input, tab, target and relatedList
 * query parameters are copied. A blank host, or a first segment that is neither an id nor a
 * non-blank entity, reports an invalid deeplink and returns without building anything.
 */
package com.salesforce.chatter.fus;

import app.log.AppLogger;

import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;

import identity.AuthIdentifier;

import java.util.List;

/**
 * Parses a deeplink whose host is the S1 base type and whose path holds an id or entity,
 * optionally followed by an action.
 */
public class S1Grammar extends GrammarHandler {
    @Override
    public void consumeArguments(final DeepLinkParser.ParserArgs args) {
        final S1Values.Builder s1Values;
        final boolean fullyQualified;

        // UriComponent.create throws IllegalArgumentException for a blank host, so this catch
        // rejects the link before any values are set.
        try {
            final UriComponent appCode = UriComponent.create(args.url.getHost());
            s1Values = S1Values.builder(UriComponent.create(args.url.getHost()));

            // This flag decides, further down, which parts of the URI are read into the values.
            fullyQualified = MainActivityDeepLinkRoute.appComponent.equals(appCode);
        } catch (IllegalArgumentException e) {
            AppLogger.logExceptionToFile("S1Grammar consumeArguments Invalid deeplink:", e);
            args.callback.onInvalidDeepLink();
            return;
        }

        final List<String> segments = args.url.getPathSegments();
        // With no path segments, neither id nor entity is set, so both stay null in the built
        // values.
        if (segments.size() > 0) {
            try {
                s1Values.setId(AuthIdentifier.parse(segments.get(0)));
            } catch (IllegalArgumentException e2) {
                // Not a valid id; treat the first segment as an entity instead.
                AppLogger.logExceptionToFile("S1Grammar consumeArguments Invalid id:", e2);
                // A blank first segment makes this throw too, which reports the link as invalid.
                try {
                    s1Values.setEntity(UriComponent.create(segments.get(0)));
                } catch (IllegalArgumentException e3) {
                    AppLogger.logExceptionToFile("S1Grammar consumeArguments Invalid deeplink:", e3);
                    args.callback.onInvalidDeepLink();
                    return;
                }
            }
        }

        if (fullyQualified) {
            final String rawQuery = args.url.getQuery();
            // getQuery yields the whole query rather than one parameter; for "?a=1&b=2" the input
            // becomes "a=1&b=2".
            s1Values.setInput(rawQuery);
            if (args.fallbackUrl != null) {
                s1Values.setFallbackUrl(args.fallbackUrl);
            }
        } else {
            // Only the second segment is used as the action; any later segments are ignored.
            if (segments.size() > 1) {
                s1Values.setAction(UriComponent.create(segments.get(1)));
            }
            // getQueryParameter returns null for an absent parameter, which leaves that nullable
            // field null.
            s1Values.setInput(args.url.getQueryParameter("input"));
            s1Values.setTab(args.url.getQueryParameter("tab"));
            s1Values.setTarget(args.url.getQueryParameter("target"));
            s1Values.setRelatedList(args.url.getQueryParameter("relatedList"));
            if (args.fallbackUrl != null) {
                s1Values.setFallbackUrl(args.fallbackUrl);
            }
        }

        args.builder.setS1Values(
                s1Values.build()
        );

        // Only a link that gets past every early return reaches this success callback.
        args.callback.onDeepLink(args.builder.build());
    }
}
