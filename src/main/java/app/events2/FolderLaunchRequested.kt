/*
 * Event data for opening a folder; construction throws IllegalArgumentException unless folderType
 * is Folder, OAReportFolder or OADashboardFolder.
 */
package app.events2

import com.salesforce.easdk.impl.data.shared.AssetType

data class FolderLaunchRequested(
    val folderId: String,
    val folderLabel: String,
    val folderType: AssetType,
) {
    init {
        when (folderType) {
            AssetType.Folder,
            AssetType.OAReportFolder,
            AssetType.OADashboardFolder -> {}
            else -> throw IllegalArgumentException("Must be a folder type")
        }
    }
}
