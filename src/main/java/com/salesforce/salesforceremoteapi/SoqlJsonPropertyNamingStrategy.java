package com.salesforce.salesforceremoteapi;

import java.util.Locale;

import javax.annotation.Nonnull;

import org.codehaus.jackson.map.MapperConfig;
import org.codehaus.jackson.map.PropertyNamingStrategy;
import org.codehaus.jackson.map.introspect.AnnotatedField;

/**
 * A JSON function that assumes that the JSON keys match the corresponding SOQL
 * field names, with the only difference is that the first letter may be
 * lowercase.
 *
 */
class SoqlJsonPropertyNamingStrategy extends PropertyNamingStrategy {

    /**
     * Applies to fields only, so getter and setter names are not mapped by this strategy.
     */
    @Override
    public String nameForField(MapperConfig<?> config, AnnotatedField field,
            String defaultName) {
        // For example, "lastName" becomes "LastName", and a name that already starts with a
        // capital stays the same.
        return javaNameToApiName(defaultName);
    }

    /**
     * Converts the java field name to api name
     * @param javaName the java field name.
     * @return the api name.
     */
    @Nonnull
    private String javaNameToApiName(@Nonnull String javaName) {
        // Locale.US keeps the result the same under locales with special casing rules; an empty
        // name causes substring to throw.
        String name = javaName.substring(0, 1).toUpperCase(Locale.US);
        name += javaName.substring(1);
        return name;
    }
}
