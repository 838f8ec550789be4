package com.salesforce.mobile.extension.sdk.api.app

/**
 * HostApp interface that manages application permissions.
 */
interface Permissions {

    /**
     * App permission manager.
     *
     * @param permission The Android permission.
     * @return Whether it has the permission.
     */
    fun hasPermission(permission: String): Boolean

    /**
     * App permission manager. Request permissions.
     *
     * @param permissions The Android permission array.
     * @param success Success callback.
     * @param fail Failure callback.
     * @param reason Reason.
     */
    fun requestPermissions(
        permissions: Array<String>,
        success: () -> Unit,
        fail: () -> Unit,
        reason: String?
    )

    /**
     * Whether the rationale for requesting the permission should be shown.
     *
     * @param permission The Android permission.
     * @return responding true or false to shouldShowRequestPermissionRationale().
     */
    fun shouldShowRequestPermissionRationale(permission: String): Boolean
}
