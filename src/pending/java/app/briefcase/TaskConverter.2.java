// A repeat of TaskConverter (the Kotlin object beside it is the copy built and the one TaskDataSource uses); kept out of the build.
package app.briefcase;

import com.salesforce.nitro.converter.Converter;

/**
 * Adds nothing to Converter.
 */
public final class TaskConverter extends Converter {
}
