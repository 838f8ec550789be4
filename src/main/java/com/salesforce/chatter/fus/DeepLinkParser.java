package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.log.AppLogger;
import app.text2.StringHelper;

import com.google.common.collect.T1_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import com.google.common.collect.ImmutableList;

/**
 * Provides the startup and parsing capability of complex JS/S1/Webview URLs.
 */
public class DeepLinkParser {
    static final String SCHEME_APPLICATION_ID = "com.salesforce.chatter";

    static final String URL_PARAM_TAB = "tab";

    /* package-local */static final String URL_PARAM_INPUT = "input";
    /* package-local */static final String URL_PARAM_RELATED_LIST = "relatedList";
    /* package-local */static final String URL_PARAM_TARGET = "target";

    static final String URL_PARAM_USER_ID_FROM_EMAIL = "s1uid";
    static final String URL_PARAM_ORG_ID_FORM_EMAIL = "s1oid";
    static final String URL_PARAM_COMMUNITY_ID_FROM_EMAIL = "s1nid";

    private static final ImmutableList URL_PARAMS_USER_ID;
    private static final ImmutableList URL_PARAMS_ORG_ID;
    private static final ImmutableList URL_PARAMS_COMMUNITY_ID;

    static {
        // The two key arrays are tried in order, so the "s1uid" and "s1oid" keys take precedence
        // over "uid" and "oid". The community id has a single key.
        Object[] userIdKeys = {URL_PARAM_USER_ID_FROM_EMAIL, "uid"};
        T1_2.a(2, userIdKeys);
        URL_PARAMS_USER_ID = ImmutableList.copyOf(userIdKeys);
        Object[] orgIdKeys = {URL_PARAM_ORG_ID_FORM_EMAIL, "oid"};
        T1_2.a(2, orgIdKeys);
        URL_PARAMS_ORG_ID = ImmutableList.copyOf(orgIdKeys);
        URL_PARAMS_COMMUNITY_ID = ImmutableList.of(URL_PARAM_COMMUNITY_ID_FROM_EMAIL);
    }

    private static final String DEEP_LINK_FALLBACK = "iosru";

    @SuppressLint("SalesforceStrings")
    public static final String SCHEME_SALESFORCE1 = "salesforce1";
    private static final String SCHEME_HTTPS = "https";

    @Retention(RetentionPolicy.SOURCE)
    public @interface DeepLinkScheme {
        /**
         * These values are internal routing codes and are not URI schemes; DeepLinkGrammarDirector
         * switches on them.
         */
        int SCHEME_HTTPS = 0;
        int SCHEME_SALESFORCE1 = 1;
        int SCHEME_DEFAULT = 2;
    }

    private final DeepLinkGrammarDirector grammar = new DeepLinkGrammarDirector();
    @Inject
    DeepLinkLauncher deepLinkLauncher;

    /**
     * Instances should be created using Dagger in order to ensure the dependencies are injected properly.
     */
    @Inject
    public DeepLinkParser() {
    }

    /**
     * Attempts to retrieve an Id value from a given {@link Uri} based on a list of candidate keys.
     *
     * @param uri {@link Uri} to be searched.
     * @param keys List of strings to look up in the search URL.
     * @return {@link AuthIdentifier} object if the keys were found or null otherwise.
     */
    @VisibleForTesting
    @Nullable
    public static AuthIdentifier getIdFromUrl(@NonNull Uri uri, @NonNull Collection<String> keys) {
        AuthIdentifier parsedId = null;

        for (String key : keys) {
            try {
                // The first key whose value parses wins. A missing or unparseable value is logged
                // and the next key is tried, and null is returned if none parses.
                parsedId = AuthIdentifier.fromString(uri.getQueryParameter(key));
                break;
            } catch (IllegalArgumentException exc) {
                AppLogger.logExceptionToFile("DeepLinkParser getIdFromUrl:", exc);
            }
        }
        return parsedId;
    }

    /**
     * Retrieves a String param from a {@link Uri} provided it isn't blank. Otherwise, null is returned.
     *
     * @param uri {@link Uri} to be searched.
     * @param key String key to look up in the search URL.
     * @return String if the key was found or null otherwise.
     */
    @VisibleForTesting
    @Nullable
    public static String getParamFromUrl(@NonNull Uri uri, @NonNull String key) {
        String paramValue = uri.getQueryParameter(key);
        // A blank value is turned into null, so an empty parameter is treated the same as an
        // absent one.
        if (StringHelper.isBlank(paramValue)) {
            paramValue = null;
        }

        return paramValue;
    }

    /** Helper to startup the parser with a helper class */
    public static class ParserArgs {
        /* package-local */ @NonNull final Uri url; // the remaining part of the deeplink, shifted along by GrammarDirector & GrammarHandlers
        @NonNull final DeepLink.Builder builder;
        @NonNull final DeepLinkParserCallback callback;
        /* package-local */ @Nullable final String fallbackUrl;

        public ParserArgs(@NonNull Uri url, @NonNull DeepLink.Builder builder, @NonNull DeepLinkParserCallback callback, @Nullable String fallbackUrl) {
            this.url = url;
            this.builder = builder;
            this.callback = callback;
            this.fallbackUrl = fallbackUrl;
        }
    }

    private void parseInternal(@NonNull Intent intent, @NonNull DeepLinkParserCallback callback) {
        // A link already stored in the intent extras takes precedence over parsing the intent's
        // data URI.
        DeepLink deepLink = deepLinkLauncher.land(intent);
        if (deepLink != null) {
            if (intent.getBooleanExtra("UserLaunchWithRestartEXTRA", false)) {
                // need to decorate a user switched flag on the given de-link
                deepLink = deepLink.toBuilder().setUserSwitched(true).build();
            }
            // no errors; just return the original deeplink
            callback.onDeepLink(deepLink);
            return;
        }

        final Uri url = intent.getData();
        if (url == null) {
            callback.onInvalidDeepLink();
            return;
        }

        // The fallback parameter is read from the raw URL before it is normalized.
        final String fallbackElement = getParamFromUrl(url, DEEP_LINK_FALLBACK);
        // Pass in a normalized Uri so no urls doubly sanitized in future processing steps.
        final ParserArgs args = new ParserArgs(DeepLink.normalizeUri(url), DeepLink.builder(), callback, fallbackElement);

        final String scheme = args.url.getScheme();

        if (scheme == null) {
            callback.onInvalidDeepLink();
            return;
        }

        int s1Scheme = DeepLinkScheme.SCHEME_DEFAULT;
        // Scheme matching ignores case. The "salesforce1" scheme and the application id scheme are
        // handled by the same S1 grammar, and anything else becomes SCHEME_DEFAULT, which is
        // invalid.
        if (SCHEME_HTTPS.equalsIgnoreCase(scheme)) {
            s1Scheme = DeepLinkScheme.SCHEME_HTTPS;
        } else if (SCHEME_SALESFORCE1.equalsIgnoreCase(scheme) || SCHEME_APPLICATION_ID.equalsIgnoreCase(scheme)) {
            s1Scheme = DeepLinkScheme.SCHEME_SALESFORCE1;
        }

        // The ids are set on the builder before the grammar runs, so every grammar sees them and
        // can still override them.
        args.builder
            .setCommunity(getIdFromUrl(args.url, DeepLinkParser.URL_PARAMS_COMMUNITY_ID))
            .setUser(getIdFromUrl(args.url, DeepLinkParser.URL_PARAMS_USER_ID))
            .setOrg(getIdFromUrl(args.url, DeepLinkParser.URL_PARAMS_ORG_ID));

        grammar.consumeData(s1Scheme, args);
    }

    /**
     * Tests the specified Intent to determine whether the Intent has been correctly
     * constructed to launch to a {@link DeepLink}. Calling
     * {@link #parse(Intent, DeepLinkParserCallback)} will then return the correct values.
     *
     * @param intent The Intent for which parsing is to be tested.
     * @return True if the Intent contains a DeepLink that can be parsed.
     */
    public boolean isDeepLink(@NonNull Intent intent) {
        /* mutable boolean by closure */
        final AtomicBoolean isDeepLink = new AtomicBoolean(false);
        /*
         * The callback must execute before this method returns,
         * so wait on a latch for that to happen.
         */
        final CountDownLatch isComplete = new CountDownLatch(1);

        // The latch only returns once the callback fires; a grammar that never calls back blocks
        // this thread indefinitely.
        parseInternal(intent, new DeepLinkParserCallback() {
            @Override
            public void onDeepLink(@NonNull DeepLink deepLink) {
                isDeepLink.set(true);
                isComplete.countDown();
            }

            @Override
            public void onInvalidDeepLink() {
                isComplete.countDown();
            }
        });

        try {
            isComplete.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the intent is reported as not a deep link.
            Thread.currentThread().interrupt();
            return false;
        }

        return isDeepLink.get();
    }

    /**
     * Parses the given {@link Intent} and returns the parsed information to the specified
     * {@link DeepLinkParserCallback} method.
     *
     * @param intent The Intent to be parsed.
     * @param callback Callback to be executed.
     */
    public void parse(@NonNull Intent intent, @NonNull DeepLinkParserCallback callback) {
        parseInternal(intent, callback);
    }
}
