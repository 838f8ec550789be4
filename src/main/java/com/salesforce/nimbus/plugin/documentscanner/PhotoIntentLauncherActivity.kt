package com.salesforce.nimbus.plugin.documentscanner

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Photo library helper (used to take a picture with the camera or launch a photo picker)
 */
class PhotoIntentLauncherActivity : AppCompatActivity() {
    /**
     * Used to launch a photo intent
     */
    private var launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Handle the results of the photo intent, calling the callback with
     *  the acquired bitmap (or `null` if no bitmap was acquired).
     *
     *  @param result The result of the photo intent
     */
    private fun handleActivityResult(result: ActivityResult) {
        contentResolver?.run {
            val bitmap = BitmapUtils.getBitmapFromActivityResult(result, this, extraOutput)
            // The callback has to run before dismiss(), because dismiss() clears resultCallback
            // and extraOutput.
            resultCallback?.invoke(bitmap)
        }

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchedActivity = this
        // If no intent is stored (for example, dismiss() ran before this point), nothing is
        // launched and no callback runs.
        launcherIntent?.let {
            launcher.launch(it)
        }
    }

    companion object {
        /** The photo launcher's result callback, as MultiActionHandler kind 28 calls it. */
        @JvmStatic
        fun onPhotoResult(activity: PhotoIntentLauncherActivity, result: ActivityResult) =
            activity.handleActivityResult(result)

        private var launchedActivity: PhotoIntentLauncherActivity? = null
        private var resultCallback: ((Bitmap?) -> Unit)? = null
        private var launcherIntent: Intent? = null
        private var extraOutput: Uri? = null

        /**
         * Launch PhotoIntentLauncherActivity to take a picture with the camera or to pick
         * one from the photo library.
         *
         * @param context The context to use to launch the photo intent activity.
         * @param useCamera `true` for camera, `false` for photo library
         * @param callback The callback to invoke with the acquired bitmap (or `null`).
         */
        fun launch(context: Context, useCamera: Boolean, callback: (Bitmap?) -> Unit) {
            // This finishes any earlier launcher activity. Its callback is dropped unanswered
            // before the new one is stored.
            dismiss()
            resultCallback = callback
            if (useCamera) {
                launcherIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, "New Picture")
                values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera")
                // insert() may return null, and then a null EXTRA_OUTPUT is attached. This URI is
                // kept so it can be handed to BitmapUtils together with the result.
                extraOutput = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                launcherIntent?.putExtra(MediaStore.EXTRA_OUTPUT, extraOutput)
            } else {
                launcherIntent = Intent(Intent.ACTION_GET_CONTENT)
                // This restricts the content picker to image types.
                launcherIntent?.type = "image/*"
            }

            // launch the photo intent via PhotoIntentLauncherActivity
            context.startActivity(Intent(context, PhotoIntentLauncherActivity::class.java).apply {
                // If an instance is already at the top of the stack, it is reused instead of
                // another being stacked.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Starting an activity from a non-Activity context requires a new task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }

        /**
         * Dismiss the launched activity, used to reset the photo intent launcher state.
         */
        fun dismiss() {
            launchedActivity?.finish()
            launchedActivity = null
            resultCallback = null
            launcherIntent = null
            extraOutput = null
        }
    }
}
