package app.scheduling;

/**
 * Marks a value that a scoped provider holds in place of a real instance; DoubleCheckProvider's
 * recursion check skips it.
 */
public final class ProviderSentinel {
}
