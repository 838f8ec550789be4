/*
 * Subclass hooks that return localized text for a key, or plural text chosen by a count.
 */
package com.salesforce.layout;

public abstract class LayoutFactoryLocalizationDelegate {

    public abstract String localizedText(String key);

    public abstract String pluralLocalizedText(String key, long count);
}
