package navigation

import android.net.Uri
import com.salesforce.mobile.extension.sdk.common.models.Destination
import profile.UserProfile

/**
 * A destination given by URI: a plugin URI (s1://...), a web link, or a mailto:, tel: or geo:
 * link. Plugins and navigators claim it by its URI.
 */
data class NavigationRequest @JvmOverloads constructor(
    val uri: Uri,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination {

    /**
     * The form with a leading defaults mask: bit 2 (org) or 4 (original) takes the default. The
     * callers pass 14, a request with nothing but its URI.
     */
    constructor(mask: Int, uri: Uri, org: UserProfile?) : this(
        uri,
        if (mask and 2 != 0) null else org,
        null
    )

    /** The URI, under the name the report plugin reads it by. */
    val destination: Uri
        get() = uri

    /** The URI, under the name the analytics plugins read it by. */
    val url: Uri
        get() = uri
}
