package analytics.navigation

import app.model2.UserProfile
import com.salesforce.mobile.extension.sdk.common.models.Destination

/**
 * Navigation target with lens id used for redirecting users to specific lens
 * inside EA SDK module
 *
 * @param lensId Id of the lens that needs to be opened
 * @param entryPoint Entry point identifier
 * @param label Label of the lens that needs opening
 */
data class EaLens(
    val lensId: String,
    val entryPoint: String,
    val label: String,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination
