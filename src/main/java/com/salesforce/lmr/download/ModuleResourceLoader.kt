/*
 * Serves module code as JavaScript resource responses and classifies request URLs as manifest or
 * module resources.
 */
package com.salesforce.lmr.download

import com.salesforce.lmr.bootstrap.json.BootstrapManifest
import com.salesforce.lmr.module.ModuleManager
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants
import java.io.ByteArrayInputStream

class ModuleResourceLoader {
    suspend fun getModuleResource(moduleManager: ModuleManager, path: String): ResourceResponse {
        val moduleContents = moduleManager.getModule(path).code
        val bodyStream = ByteArrayInputStream(moduleContents.toByteArray())
        return ResourceResponse(bodyStream, true, path, MimeTypeConstants.JS)
    }

    fun isManifestResource(manifest: BootstrapManifest?, url: String): Boolean {
        // A URL counts when it merely contains a resource's src; a null manifest yields false.
        for (path in manifest?.resources ?: emptyList()) {
            if (url.contains(path.src)) return true
        }
        return false
    }

    fun isModuleResource(url: String): Boolean {
        return moduleRegex.containsMatchIn(url)
    }

    companion object {
        /**
         * This matches, for example, "x/lwr/v1.0/module/y"; a version must end in ".0".
         */
        val moduleRegex: Regex =
            ".*[^/]+/lwr/v\\d+\\.0/module".toRegex()
    }
}
