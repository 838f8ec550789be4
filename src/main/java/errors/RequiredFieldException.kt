package errors

import kotlinx.serialization.SerializationException

/**
 * Thrown while decoding when a field that must be present is missing.
 */
class RequiredFieldException(message: String) : SerializationException(message)
