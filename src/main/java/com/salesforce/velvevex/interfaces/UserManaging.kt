/*
 * Declares logout, which receives the Activity it is started from.
 */
package com.salesforce.velvevex.interfaces

import android.app.Activity

interface UserManaging {
    fun logout(activity: Activity)
}
