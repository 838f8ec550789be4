package filepermission

import android.app.Activity
import java.util.logging.Logger

/**
 * The storage-permission handler that S1MainFragmentActivity.onRequestPermissionsResult builds for
 * the activity and hands to the permission-denied toast action; its logger reports a grant that
 * could not be handled.
 */
class FilePermissionHandler(val activity: Activity) {
    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(FilePermissionHandler::class.java.name)
    }
}
