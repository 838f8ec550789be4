package serializers

import kotlinx.serialization.KSerializer

/**
 * Reads a view's properties object, whose values may be of any JSON type, into a string map the
 * same way ObjectMapSerializer does.
 */
object PropertiesSerializer : KSerializer<Map<String, String>> by ObjectMapSerializer
