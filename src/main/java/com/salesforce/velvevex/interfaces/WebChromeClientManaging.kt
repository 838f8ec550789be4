/*
 * Supplies a WebChromeClient, registers an activity, and receives permission results in the same
 * form as Activity.onRequestPermissionsResult.
 */
package com.salesforce.velvevex.interfaces

import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity

interface WebChromeClientManaging {
    fun obtainWebChromeClient(): WebChromeClient
    fun registerActivity(activity: AppCompatActivity)
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
