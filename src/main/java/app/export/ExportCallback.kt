package app.export

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/**
 * Launcher that hands a camera image uri on to the capture activity.
 */
typealias ExportCallback = ActivityResultLauncher<Uri>
