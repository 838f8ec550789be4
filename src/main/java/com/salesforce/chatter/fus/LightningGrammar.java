/*
 * Routes a Salesforce web URL to one of four sub-grammars. isLightning classifies the Uri, and
 * consumeArguments forwards the arguments to the matching grammar, or to the handler passed to the
 * constructor when the type is NotLightning. That same handler is also passed to
 * Lightning212Grammar and TableauGrammar as their default.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public class LightningGrammar extends GrammarHandler {
    private final ClassicLightningGrammar classicGrammar;
    private final EAGrammar eaGrammar;
    private final TableauGrammar tableauGrammar;
    private final Lightning212Grammar lightning212Grammar;
    private final GrammarHandler defaultHandler;

    private static final String LIGHTNING = "lightning";

    public LightningGrammar(@NonNull GrammarHandler parser) {
        eaGrammar = new EAGrammar();
        classicGrammar = new ClassicLightningGrammar();
        this.defaultHandler = parser;
        lightning212Grammar = new Lightning212Grammar(defaultHandler);
        tableauGrammar = new TableauGrammar(parser);
    }

    public static DeepLinkGrammarDirector.LightningTypes isLightning(@NonNull Uri url) {
        DeepLinkGrammarDirector.LightningTypes lightningType =
                DeepLinkGrammarDirector.LightningTypes.NotLightning;
        String scheme = null;
        List<String> segments = url.getPathSegments();
        if (null != segments && segments.size() > 0) {
            scheme = segments.get(0);
        }

        String urlHost = url.getHost();

        if ( LIGHTNING.equals(scheme) ) {
            lightningType = DeepLinkGrammarDirector.LightningTypes.Lightning212;
        } else if ( "tableau".equals(scheme) ) {
            lightningType = DeepLinkGrammarDirector.LightningTypes.Tableau;
        } else if ( null != urlHost && urlHost.contains(LIGHTNING)) {
            lightningType = DeepLinkGrammarDirector.LightningTypes.LightningClassic;
        } else if ( EAGrammar.matchesUrl(url)) {
            lightningType = DeepLinkGrammarDirector.LightningTypes.EINSTEIN_ANALYTICS;
        }

        return lightningType;
    }

    @Override
    public void consumeArguments(@NonNull DeepLinkParser.ParserArgs args) {
        DeepLinkGrammarDirector.LightningTypes type = isLightning(args.url);
        switch (type) {
            case Lightning212: {
                lightning212Grammar.consumeArguments(args);
                return;
            }
            case Tableau: {
                tableauGrammar.consumeArguments(args);
                return;
            }
            case LightningClassic: {
                classicGrammar.consumeArguments(args);
                return;
            }

            case EINSTEIN_ANALYTICS: {
                eaGrammar.consumeArguments(args);
                return;
            }
        }
        // Reached only for NotLightning, since every other case returns.
        defaultHandler.consumeArguments(args);
    }

}
