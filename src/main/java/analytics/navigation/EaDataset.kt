package analytics.navigation

import app.model2.UserProfile
import com.salesforce.mobile.extension.sdk.common.models.Destination

/**
 * Navigation target with dataset id used for redirecting users to specific dataset
 * inside EA SDK module
 *
 * @param datasetId Id of the dataset that needs to be opened
 * @param entryPoint Entry point identifier
 * @param label Label of the dataset that needs opening
 */
data class EaDataset(
    val datasetId: String,
    val entryPoint: String,
    val label: String,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination
