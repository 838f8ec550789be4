package app.glide

import android.net.Uri
import androidx.annotation.VisibleForTesting

class FileAssetRef @VisibleForTesting constructor(val assetName: String? = null, val uri: Uri? = null) {

    companion object {

        /**
         * URIs containing "file-asset" map to their last path segment as asset name; all others,
         * or ones without a segment, keep the URI.
         */
        fun fromUri(uri: Uri): FileAssetRef {
            val include: Boolean = (uri.toString().contains("file-asset"))
            val lastPathSegment = (uri.takeIf({ include }))?.lastPathSegment

            return lastPathSegment?.let {
                FileAssetRef(assetName = it)
            } ?: FileAssetRef(uri = uri)
        }

        /**
         * The same Glide model as fromUri, under the name the record action rows load their icon
         * URL by.
         */
        fun asGlideRemoteUrl(uri: Uri): FileAssetRef = fromUri(uri)

    }



}
