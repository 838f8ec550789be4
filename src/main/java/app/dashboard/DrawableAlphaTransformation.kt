/*
 * Glide transformation that dims each loaded drawable by setting its alpha in place and returning
 * the same resource.
 */
package app.dashboard

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import java.security.MessageDigest

class DrawableAlphaTransformation : Transformation<Drawable> {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = Unit

    override fun transform(
        context: Context,
        resource: Resource<Drawable>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Drawable> {
        // On the 0–255 scale, 192 keeps about three quarters opacity.
        resource.get().alpha = 192
        return resource
    }
}
