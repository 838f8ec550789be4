package app.renbevex.list

/**
 * No-op error callback.
 */
internal val NoOpErrorHandler: () -> Unit = { }
