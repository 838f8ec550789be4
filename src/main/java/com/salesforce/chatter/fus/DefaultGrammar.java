package com.salesforce.chatter.fus;

/**
 * Default deeplink implementation.
 */
public class DefaultGrammar extends GrammarHandler {
    /**
     * Parses Apex values from the arguments or fails.
     */
    @Override
    public void consumeArguments(DeepLinkParser.ParserArgs args) {
        // With no path-specific grammar, the only accepted form is Apex values; anything else
        // fails the parse.
        parseApexValuesOrFail(args);
    }
}
