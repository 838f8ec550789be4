/*
 * Tells Jackson to name each field's JSON property with its first character upper-cased, so a
 * field named label maps to the property Label.
 */
package com.salesforce.salesforceremoteapi;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;

import java.util.Locale;

public class CapitalizedNamingStrategy extends PropertyNamingStrategy {
    @Override
    public String nameForField(MapperConfig<?> config, AnnotatedField field, String defaultName) {
        // Locale.US keeps the case mapping independent of the default locale.
        String first = defaultName.substring(0,1).toUpperCase(Locale.US);
        String rest = defaultName.substring(1);
        return new StringBuilder().append(first).append(rest).toString();
    }
}
