/*
 * Holds what the disclosure screen shows for one runtime permission request.
 */
package app.permissions2

data class PermissionDisclosure(val permission: String, val imageResourceId: Int, val title: String, val description: String)
