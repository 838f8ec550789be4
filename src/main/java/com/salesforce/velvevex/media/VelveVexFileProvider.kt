/*
 * FileProvider whose companion init calls AppInitializer.ensureInitialized() when the class is
 * first loaded, before any instance exists.
 */
package com.salesforce.velvevex.media

import androidx.core.content.FileProvider
import app.bridge.AppInitializer

class VelveVexFileProvider : FileProvider() {
    companion object {
        init {
            AppInitializer.ensureInitialized()
        }
    }
}
