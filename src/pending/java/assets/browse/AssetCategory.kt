package assets.browse

import androidx.annotation.StringRes
import com.salesforce.easdk.impl.data.shared.AssetType
import java.io.Serializable

/**
 * One tab of the assets browser: its title, the asset types it lists and, inside a folder, the
 * folder's id and label. It travels to the tab's list page in the fragment arguments.
 */
abstract class AssetCategory(
    @StringRes val labelRes: Int,
    val name: String,
    val types: Set<AssetType>,
    val id: String?,
    val folderLabel: String?
) : Serializable {

    /** The tab's English name, as the tab summary records it. */
    val tabLabel: String
        get() = name

    companion object
}
