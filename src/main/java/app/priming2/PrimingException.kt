/*
 * Pairs a PrimingErrorCode with the underlying cause of a priming failure.
 */
package app.priming2

class PrimingException(type: PrimingErrorCode, cause: Throwable?) : Exception(cause) {
    val errorCode: PrimingErrorCode = type
}
