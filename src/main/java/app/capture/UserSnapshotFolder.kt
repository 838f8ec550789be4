/*
 * Holds a user's snapshot root and id plus a background coroutine scope for file work.
 */
package app.capture

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class UserSnapshotFolder(val rootFolder: File, val userId: String) {
    companion object

    val scope = CoroutineScope(Dispatchers.Default)
}
