/*
 * Base for the deep link grammars: subclasses implement consumeArguments, and
 * parseApexValuesOrFail is their shared last resort. It tries the parsed URL as an Apex URL, then
 * the fallback URL as an Apex URL, then the fallback as a plain browser URL. Each path ends with
 * one callback: onDeepLink with the builder's result, or onInvalidDeepLink when there is no
 * fallback or it is malformed.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Generic handler that can handle a Uri.
 */
public abstract class GrammarHandler {
    public abstract void consumeArguments(DeepLinkParser.ParserArgs parserArgs);
    public void parseApexValuesOrFail(@NonNull DeepLinkParser.ParserArgs parserArgs) {
        if ( ApexValues.isValidApexUrl(parserArgs.url) ) {
            parserArgs.builder.setApexValues(ApexValues.create(parserArgs.url));
            parserArgs.callback.onDeepLink(parserArgs.builder.build());
            return;
        } else if ( null != parserArgs.fallbackUrl) {
            Uri fallbackUri = Uri.parse(parserArgs.fallbackUrl);
            if ( ApexValues.isValidApexUrl(fallbackUri)) {
                parserArgs.builder.setApexValues(ApexValues.create(fallbackUri));
                parserArgs.callback.onDeepLink(parserArgs.builder.build());
                return;
            }
        }

        if ( null == parserArgs.fallbackUrl ) {
            parserArgs.callback.onInvalidDeepLink();
        } else {
            try {
                // java.net.URL rejects strings without a known protocol, so a fallback such as
                // "home/page" becomes an invalid deep link.
                BrowserUrlValues urlValues = BrowserUrlValues.create(Uri.parse(
                        new URL(parserArgs.fallbackUrl).toString()));
                parserArgs.builder.setBrowserUrlValues(urlValues);
                parserArgs.callback.onDeepLink(parserArgs.builder.build());
            } catch (MalformedURLException e) {
                parserArgs.callback.onInvalidDeepLink();
            }
        }

    }
}
