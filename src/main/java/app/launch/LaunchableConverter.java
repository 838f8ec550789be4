/*
 * An empty subclass of Converter that adds no members of its own.
 */
package app.launch;

import com.salesforce.nitro.converter.Converter;

public final class LaunchableConverter extends Converter {
}
