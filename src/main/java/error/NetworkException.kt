/*
 * Unchecked exception whose message is set through the overridden property.
 */
package error

class NetworkException(override val message: String) : RuntimeException()
