/*
 * On construction, registers a local model named esp_local_model, backed by the given manifest
 * path, with the shared d_2 manager.
 */
package app.stubs

import J7.a_2
import J7.d_2
import T5.l_2

import com.google.firebase.inject.Provider
import com.google.firebase.ml.common.internal.modeldownload.LocalModelManagerInterface

class LocalModelRegistrar(firebaseMLManifest: String) {
    val TAG: String = LocalModelRegistrar::class.java.canonicalName

    init {
        // Both the model name and the manifest path go through the l_2 checks before any
        // registration is attempted.
        l_2.f(MODEL_NAME, "Model name can not be empty")
        l_2.f(firebaseMLManifest, "Model Source file path can not be empty")
        l_2.a(
            "Set either filePath or assetFilePath.",
            firebaseMLManifest != null
        )

        val model = a_2(MODEL_NAME, null, firebaseMLManifest)
        val manager: d_2 = d_2.a()
        // Locking the manager keeps the provider lookup, the duplicate check and the insert
        // together, so registrars created concurrently cannot both pass the duplicate check.
        synchronized(manager) {
            // Without a registered provider the model is kept in the manager's local model map
            val provider = manager.b.get(a_2::class.java) as Provider<*>?
            if (provider != null) {
                (provider.get() as LocalModelManagerInterface).registerLocalModel(model)
            } else if (manager.d.containsKey(MODEL_NAME)) {
                // Without a provider, a second registration of the same name is only logged, and
                // the first model stays. The message always ends with esp_local_model, because the
                // constant is never empty.
                val modelName =
                    MODEL_NAME
                var msg = "The local model name is already registered: "
                if (modelName.length != 0) {
                    msg = msg + modelName
                }
                d_2.e.e(
                    "FirebaseModelManager",
                    msg
                )
            } else {
                manager.d[MODEL_NAME] = model
            }
        }
    }

    companion object {
        private const val MODEL_NAME = "esp_local_model"
    }
}
