package util

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import app.peltanix.findViewModelStoreOwner
import app.peltanix.prepareUploadImage as prepareImage
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.io.File

/**
 * The view model store owner of the given context (its activity, else one remembered here), under
 * the name the session client calls.
 */
@Composable
fun rememberViewModelStoreOwner(context: Context): ViewModelStoreOwner = context.findViewModelStoreOwner()

/**
 * The image at [uri] copied (or re-encoded as JPEG) and scaled into a cache file ready for upload,
 * or null when it cannot be read; the work is app.peltanix's prepareUploadImage.
 */
fun prepareUploadImage(context: Context, uri: Uri?, mimeType: String?, api: PlatformAPI): File? =
    context.prepareImage(uri, mimeType, api)
