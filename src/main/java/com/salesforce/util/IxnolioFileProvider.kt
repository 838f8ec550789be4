package com.salesforce.util

import androidx.core.content.FileProvider
import app.bridge.AppInitializer

/**
 * Subclasses FileProvider and runs AppInitializer.ensureInitialized when the class is first
 * loaded.
 */
class IxnolioFileProvider : FileProvider() {
    companion object {
        init {
            AppInitializer.ensureInitialized()
        }
    }
}
