package app.instrumentation3

/**
 * Supplier that always returns an empty string
 */
val EmptyStringSupplier: () -> String = { "" }
