package app.errors

import android.net.Uri
import com.facebook.common.util.UriUtil

/**
 * URIs of the app's bundled drawables (res:/<id>), the form the image pipeline loads icon URLs in.
 */
object IconResolver {

    @JvmStatic
    fun resolve(resId: Int): Uri = UriUtil.getUriForResourceId(resId)

    @JvmStatic
    fun resourceUri(resId: Int): Uri = UriUtil.getUriForResourceId(resId)
}
