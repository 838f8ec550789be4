/*
 * Carries an error kind that the layout client reports unchanged.
 */
package app.error

class PrimingException(val code: ErrorKind, message: String?) : Exception(message)
