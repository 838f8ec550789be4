package contentprovider

import android.content.Context
import android.net.Uri
import com.salesforce.easdk.impl.provider.ContentAuthorityProvider

/**
 * The host app's content authority for the dashboard loading path: the authority is the app's
 * package name, as for the other wave providers, and DashboardProvider registers its URIs under
 * that authority followed by ".DashboardProvider". The uri builder points there, so the paths the
 * loaders append reach DashboardProvider.
 */
class ContentUriBuilderProvider(context: Context) : ContentAuthorityProvider {
    private val packageName: String = context.packageName ?: ""

    override fun getContentAuthority(): String = packageName

    override fun getContentUriBuilder(): Uri.Builder =
        Uri.Builder().scheme("content").authority(getContentAuthority() + ".DashboardProvider")
}
