package app.config

import androidx.annotation.VisibleForTesting
import app.featureflag.DeferredFactory

/**
 * The default DeferredFactory is built with 1; tests may pass their own.
 */
class ServerConfig @VisibleForTesting constructor(private val getInstanceUrl: DeferredFactory = DeferredFactory(1)) {

    companion object

}
