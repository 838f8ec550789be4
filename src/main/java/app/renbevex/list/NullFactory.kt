package app.renbevex.list

/**
 * Factory that returns null.
 */
internal val NullFactory: () -> Any? = { null }
