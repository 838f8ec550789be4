package com.salesforce.chatter.fus;

import androidx.annotation.NonNull;

/**
 * Defines behavior after a DeepLink has successfully been parsed or parsing has failed.
 */
public interface DeepLinkParserCallback {
    /**
     * Executes on a successfully parsed {@link DeepLink} with the resulting {@link DeepLink}.
     *
     * @param deepLink Parsed {@link DeepLink}.
     */
    void onDeepLink(@NonNull DeepLink deepLink);

    /**
     * Executes on a failed {@link DeepLink} parse.
     */
    void onInvalidDeepLink();
}
