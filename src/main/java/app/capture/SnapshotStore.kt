/*
 * Reads and writes per-user JPEG snapshots of dashboards, gated by the local snapshot feature
 * flag. Both paths take the current session's UserSnapshotFolder and use the file
 * rootFolder/userId/<assetId>.jpg. Reading returns null when the flag is off, the session has no
 * user, or the file is absent. Writing runs on the folder's coroutine scope. An instance only
 * exposes the snapshot directory that the session uses as rootFolder.
 */
package app.capture

import android.content.Context
import android.graphics.Bitmap
import app.featureflag.FeatureFlagRegistry
import app.session.SessionManager
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.Dashboard
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch

class SnapshotStore(context: Context) {
    companion object {
        fun getSnapshotFile(assetId: String): File? {
            return if (FeatureFlagRegistry.isFeatureEnabled("android.com.salesforce.wave.localSnapshot")) {
                SessionManager.getState().uiLazy.value?.let { folder ->
                    val file = File(folder.rootFolder, folder.userId).apply { exists() }
                    File(file, "$assetId.jpg").takeIf { it.exists() }
                }
            } else {
                null
            }
        }

        @JvmStatic
        fun saveSnapshot(dashboard: Dashboard?, screenshot: Bitmap?) {
            if (FeatureFlagRegistry.isFeatureEnabled("android.com.salesforce.wave.localSnapshot")) {
                // A missing dashboard id or bitmap ends the call without writing. Otherwise the
                // write is launched and the caller returns before the file exists.
                val id = dashboard?.id ?: return
                screenshot ?: return
                SessionManager.getState().uiLazy.value?.apply {
                    scope.launch {
                        File(rootFolder, userId).run {
                            if (!exists()) mkdirs()
                            FileOutputStream(File(this, "$id.jpg")).use {
                                try {
                                    // Scales each side to a third, so 1200x900 becomes 400x300,
                                    // then writes JPEG at quality 25. The file is already open
                                    // here, so a caught failure (for example a bitmap under 3
                                    // pixels wide, which scales to width 0) can leave it empty.
                                    Bitmap.createScaledBitmap(
                                        screenshot, screenshot.width / 3, screenshot.height / 3, false
                                    )
                                        .compress(
                                            Bitmap.CompressFormat.JPEG,
                                            25.coerceIn(0..100),
                                            it
                                        )
                                } catch (e: Throwable) {
                                    m8_2.g(this@launch, "saveSnapshot", e.message, e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is a directory in the app's private files area, and SessionState uses it as the root of
     * each user's snapshot folder.
     */
    val snapshotDir = File(context.filesDir, "ea-asset-snapshots")

    /** The snapshot file of an asset, as the callers holding the store read it. */
    fun getSnapshotFile(assetId: String): File? = Companion.getSnapshotFile(assetId)
}
