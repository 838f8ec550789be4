package app.renbevex.list

import android.os.Bundle

/**
 * Factory for a new empty bundle.
 */
internal val EmptyBundleFactory: () -> Bundle = { Bundle(0) }
