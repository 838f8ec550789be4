package callbacks

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The launcher a contact export reports back through (an activity result launcher taking an Intent), under the name its callers use. */
typealias ExportCallback = ActivityResultLauncher<Intent>
