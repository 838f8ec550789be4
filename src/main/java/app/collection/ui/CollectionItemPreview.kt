/*
 * Shows how CollectionItemContent renders one sample dashboard item inside its parent collection,
 * using fixed literal values so the view can be checked without loading data. The content sits in
 * a fixed-size box.
 */
package app.collection.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.easdk.impl.data.Permissions
import com.salesforce.easdk.impl.data.WaveUser
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.shared.AssetType
import java.util.Date

object CollectionItemPreview {
    /**
     * Because invoke is an operator, callers can write CollectionItemPreview() as if it were a
     * plain composable function.
     */
    @Composable
operator fun invoke() {
        // The 300 by 150 dp box gives the content a set size, so the layout looks the same each
        // time it renders.
        Box(
            Modifier.width(300.dp).height(150.dp)
        ) {
            CollectionItemContent(
                CollectionItem(
                    "5",
                    "1",
                    "5",
                    AssetType.Dashboard,
                    WaveUser(
                        "1",
                        "name",
                        "profilePhotoUrl"
                    ),
                    emptyList(),
                    "label5",
                    "url",
                    "",
                    null
                ),
                Collection(
                    "1",
                    "#000000",
                    "description",
                    true,
                    "label",
                    "",
                    Date(),
                    Permissions(true, true, true, true),
                    "",
                    WaveUser(
                        "1",
                        "name",
                        "profilePhotoUrl"
                    ),
                    Date(),
                    5,
                    emptyList(),
                    null
                )
            )
        }
    }
}
