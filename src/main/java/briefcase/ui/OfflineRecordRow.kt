/*
 * Draws one offline record as a padded white row inside a card made of consecutive rows. The row
 * at index 0 gets extra top padding and rounded top corners, and a row at ItemPosition.LAST gets
 * bottom padding and rounded bottom corners; a single row can get both. The content is a
 * SalesforceRecordRow whose click action is built from the record and the platform API.
 */
package briefcase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.compose.lambdas.MultiCaseLambda as RecordRowContent
import com.salesforce.briefcase.R
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRow

class OfflineRecordRow(
    val index: Int,
    val location: ItemPosition,
    val record: OfflineRecord,
    val api: PlatformAPI
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the flags under mask 0xb equal 2 and the composer allows skipping.
        if ((p2 and 0xb == 2 && p1.skipping)) {
            p1.skipToGroupEnd()
        } else (@Composable {
            // The divider height dimension is reused as the corner radius.
            val cornerRadius = dimensionResource(R.dimen.sf__divider_height)
            var modifier: Modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.sf__spacing_regular)
            )
            // Each conditional modifier sits in its own replace group, so the group structure is
            // the same whether or not the branch runs.
            p1.startReplaceGroup(1176041920)
            if (index == 0) {
                modifier = modifier.padding(
                    top = dimensionResource(R.dimen.sf__spacing_long)
                ).clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
            }
            p1.endReplaceGroup()
            p1.startReplaceGroup(1176042144)
            if (location == ItemPosition.LAST) {
                modifier = modifier.padding(
                    bottom = dimensionResource(R.dimen.sf__spacing_long)
                ).clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))
            }
            p1.endReplaceGroup()

            val backgroundColor = colorResource(android.R.color.white)
            val shape = RectangleShape

            // The background is added after the clips, so the white fill follows any rounded
            // corners even though its own shape is a rectangle.
            modifier = modifier.background(backgroundColor, shape)
            Column(modifier = modifier) {
                SalesforceRecordRow(
                    onClick = RecordRowContent(19, record, api) as () -> Unit
                )
            }
        } as (Composer, Int) -> Unit)(p1, 0)
    }
}
