package app.result

/** A value that may be absent, under the name these callers use; see [optional.OptionalResult]. */
typealias OptionalResult<T> = optional.OptionalResult<T>
