package com.salesforce.calleridservice

import android.app.Activity
import com.salesforce.calleridservice.model.CallerIdRecord
import com.salesforce.mobile.extension.sdk.api.app.Permissions

/**
 * Service for interacting with caller ID data from the application
 */
interface CallerIdService {
    /**
     * Upserts the caller ID records from the specified callerIdRecord list.
     * @param callerIdRecords list of CallerIdRecords to upsert
     */
    fun upsertCallerIdRecords(callerIdRecords: List<CallerIdRecord>)

    /**
     * Checks caller id permissions and notifies user to add necessary permissions if not already added.
     * @param activity for permission notifying
     * @param permissions permissions object to use for permissions handling (check missing permissions, request, notify user)
     */
    fun checkPermissionsAndNotify(activity: Activity, permissions: Permissions)
}
