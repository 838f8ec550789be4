/*
 * Maps permission names to status numbers, and allGranted is true when every status is zero.
 */
package app.enablement

data class PermissionCheckResult(
    val permissionStatus: java.util.HashMap<String, Number>
) {
    fun allGranted(): Boolean {
        return permissionStatus.values.all { it.toInt() == 0 }
    }
}
