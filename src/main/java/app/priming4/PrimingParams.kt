package app.priming4

/**
 * What a primer is asked to prime; each kind of priming request extends it with its own entries.
 */
abstract class PrimingParams
