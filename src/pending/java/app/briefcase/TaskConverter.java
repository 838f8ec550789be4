package app.briefcase;

import com.salesforce.nitro.converter.Converter;

/**
 * Adds nothing to Converter.
 */
public final class TaskConverter extends Converter {
}
