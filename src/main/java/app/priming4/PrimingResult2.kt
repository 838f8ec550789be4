/*
 * Pairs a progress state with an exception that can be set later.
 */
package app.priming4

class PrimingResult2(
    val status: ProgressState
) {
    var result: AppException? = null
}
