/*
 * Owns one FileChooserChromeClient and ties it to an activity. registerActivity sets the weak
 * activity reference and a result launcher that feeds the client's filePathCallback.
 * onRequestPermissionsResult resumes a chooser held back for camera permissions.
 */
package webview

import android.content.pm.PackageManager
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.velvevex.interfaces.WebChromeClientManaging
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference

class WebChromeClientManager : WebChromeClientManaging {
    val chromeClient = FileChooserChromeClient()

    override fun obtainWebChromeClient(): WebChromeClient {
        return chromeClient
    }

    override fun registerActivity(activity: AppCompatActivity) {
        // Avoid re-registering.
        if ( activity == chromeClient.activityRef?.get() )
            return

        chromeClient.activityRef = WeakReference(activity)

        // The old activity's launcher is unregistered before it is replaced; AndroidX requires
        // registerForActivityResult to run before the new activity reaches STARTED.
        chromeClient.launcher?.unregister()

        chromeClient.launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { value ->
            chromeClient.filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(value.resultCode, value.data))
        }
    }

    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>, grantResults: IntArray ) {
        when (requestCode) {
            // Camera permission request made by FileChooserChromeClient.
            2001 -> {
                // Only the first grant result is checked; if it is denied, or no results came
                // back, the chooser still opens but without the camera option.
                val allowCamera = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                chromeClient.launchFileChooser(allowCamera)
            }
        }
    }
}
