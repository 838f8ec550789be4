/*
 * Pairs a class with a JsonWriterI; addConverter appends these to converters.
 */
package app.json.writer;

import com.nimbusds.jose.shaded.json.reader.JsonWriterI;

public final class WriterEntry {
	public Class						valueType;
	public JsonWriterI	writer;
}
