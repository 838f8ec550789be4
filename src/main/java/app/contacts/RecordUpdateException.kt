/*
 * Error with a fixed message that carries the request parameters.
 */
package app.contacts

class RecordUpdateException(
    val requestParams: Map<*, *>
): Error("error updating record")
