package com.salesforce.chatter.fus;

import androidx.annotation.NonNull;

/**
 * Top level parser from the data.
 * The {@link DeepLinkParser} should delegate to this by first filling a
 * {@link com.salesforce.chatter.fus.DeepLinkParser.ParserArgs} with what it knows, like inner params, and set the scheme type and call
 * {@link #consumeData(int, DeepLinkParser.ParserArgs)} which will in turn fill the args.builder.
 * The callback on args will then be either passed to onInvalidDeepLink, when a problem was found
 * or eventually onDeepLink
 */
public class DeepLinkGrammarDirector {
    /**
     * Lightning parsing is wrapped around a URL grammar, which handles https links that are not
     * Lightning pages.
     */
    private LightningGrammar lightningGrammar = new LightningGrammar(new UrlGrammar());
    private S1Grammar s1Grammar = new S1Grammar();

    /**
     * Parse data from the incoming scheme.
     * All results are returned in through the
     * {@link DeepLinkParser.ParserArgs#callback}
     * @param scheme the scheme type being launched
     */
    public void consumeData(@DeepLinkParser.DeepLinkScheme int scheme, @NonNull DeepLinkParser.ParserArgs args) {
        // The scheme is the int code from DeepLinkScheme, not the raw URI scheme string. Any code
        // other than the two handled ones, including SCHEME_DEFAULT, reports the link as invalid.
        switch (scheme) {
            case DeepLinkParser.DeepLinkScheme.SCHEME_HTTPS:
                lightningGrammar.consumeArguments(args);
                break;
            case DeepLinkParser.DeepLinkScheme.SCHEME_SALESFORCE1:
                s1Grammar.consumeArguments(args);
                break;
            default:
                args.callback.onInvalidDeepLink();
        }

    }

    /**
     * Distinguishes which type of lightning
     */
    public enum LightningTypes {
        NotLightning,
        LightningClassic,
        Lightning212,
        EINSTEIN_ANALYTICS,
        Tableau;
    }
}
