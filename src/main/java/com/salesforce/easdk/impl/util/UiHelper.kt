/*
 * UI helpers for loading an image with Glide and for showing toasts from any thread.
 */
package com.salesforce.easdk.impl.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.Toast
import app.glide.FileAssetRef
import com.bumptech.glide.Glide
import com.salesforce.easdk.api.EaSdkManager

internal object UiHelper {
    /**
     * Calls Glide to load the image at the given uri.
     */
    @JvmStatic fun loadImage(image: ImageView, uri: String?, placeholder: Drawable?, errorDrawable: Drawable?) {

        // A null uri passes a null model to Glide instead of being parsed.
        val fileAssetRef = if (uri == null) null else FileAssetRef.fromUri(Uri.parse(uri))

        // The image is center-cropped with no transition animation. The error and placeholder
        // drawables apply to this request only.
        Glide.with(image.context)
                .load(fileAssetRef)
                .error(errorDrawable)
                .placeholder(placeholder)
                .centerCrop()
                .dontAnimate()
                .into(image)
    }

    fun showToast(context: Context, duration: Int, msg: String): Unit = ToastRunnable(
            context = context,
            msg = msg,
            duration = duration
    ).run {
        // On the main thread the toast is shown at once. Otherwise it is posted to the main looper
        // taken from EaSdkManager.context, not from the context that was passed in.
        if (Looper.getMainLooper().isCurrentThread) {
            invoke()
        } else {
            Handler(EaSdkManager.context.mainLooper).post { invoke() }
        }
    }

    /**
     * The message is resolved through the given context and always uses the short duration.
     */
    fun showToastFromResource(context: Context, resourceId: Int) {
        val msg = context.getString(resourceId)
        showToast(context, Toast.LENGTH_SHORT, msg)
    }
}
