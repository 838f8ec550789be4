package app.config

import androidx.annotation.VisibleForTesting
import app.featureflag.DeferredFactory

/**
 * The default DeferredFactory is built with 1; tests may pass their own.
 */
class ServerConfig @VisibleForTesting constructor(private val getInstanceUrl: DeferredFactory = DeferredFactory(1)) {

    /** The org's instance URL, read from the factory on each call. */
    fun urlProvider(): String = getInstanceUrl() as String

    companion object

}
