// Stands in for ML Kit's document scanner client (app.valvono.DocScanner, its shrunk name). The
// scanner's screens are a Play services module that a device installs and that no registry serves
// (play-services-mlkit-document-scanner); here no such module is installed, so asking for the
// scan's start answers a failed task, and the caller's own failure handler runs.
package app.valvono

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import scanoptions.ScanOptions

class DocScanner(val options: ScanOptions) {
    /** The scan's start, as an IntentSender the activity launches; fails with no scanner module. */
    fun getStartScanIntent(activity: Activity): Task<IntentSender> =
        Tasks.forException(IllegalStateException("The document scanner module is not installed"))
}
