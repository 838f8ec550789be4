/*
 * Turns an avatar load outcome into work on the AvatarBinding's view, with the qualifier choosing
 * the branch: 0 reads an OptionalResult of Bitmap and returns a Completable that applies the
 * image, or the no-avatar drawable, only once subscribed; any other value reads a Throwable, logs
 * it, sets the placeholder at once and returns true.
 */
package com.salesforce.ui.adapter

import android.graphics.Bitmap
import com.salesforce.chatter.R
import io.reactivex.Completable
import app.log.AppLogger
import optional.OptionalResult

class IconLoadFunction(private val target: AvatarBinding, private val qualifier: Int) : Function1<Any?, Any?> {
    override operator fun invoke(source: Any?): Any? {
        return when (qualifier) {
            0 -> {
                val bitmap = (source as OptionalResult<Bitmap>).value
                if (bitmap != null && bitmap.config != null) {
                    val immutableBitmap = Bitmap.createBitmap(bitmap)
                    Completable.fromAction {
                        target.avatarView?.setImageBitmap(immutableBitmap)
                    }
                } else {
                    Completable.fromAction {
                        target.avatarView?.setImageResource(R.drawable.ic_noavatar)
                    }
                }
            }
            else -> {
                val throwable: Throwable = (source as Throwable)
                AppLogger.logDebug("Error on getting icon image " + throwable.message)
                // The placeholder is skipped when there is no view or when platform navigation is
                // enabled.
                if (target.avatarView != null && !target.featureManager.isPlatformNavEnabled()) {
                    target.avatarView?.setImageResource(R.drawable.placeholder_photo)
                }
                true
            }
        }
    }
}
