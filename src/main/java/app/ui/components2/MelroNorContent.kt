/*
 * Shows the view model's loaded search objects as a single-selection list of icon cards. The list
 * state's value is read as a map when present, and its values become the records in map order.
 * Each record becomes a PicklistItem with a round, colored icon. The selection handler is a
 * MultiCaseLambda3 given the modal view model, the same records list and the view model, so the
 * handler and the items share one order.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.encoders.ColorUtils
import app.encoders.BackgroundKt as ShapeModifiers
import app.ui.components.CardStyle
import app.ui.components.PicklistComponents
import app.ui.components.PicklistItem
import app.ui.compose.MultiCaseLambda3
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import briefcase.ui.rememberSVGImagePainter
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation
import graphics.ShapeTokens
import theme.tokens.AppTheme.shapes as CornerShapes
import theme.tokens.AppTheme

class MelroNorContent(
    private val viewModel: MelroNorViewModel,
    private val modalViewModel: ModalViewModel,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer may skip, the previous list is
        // kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val listState = viewModel.listState
            // A missing value gives an empty list, so an unloaded state renders an empty selection
            // list instead of failing.
            val records = (listState.value.valueOrNull() as Map<*, SearchObjectRepresentation>?)?.values?.toList() ?: emptyList()
            val cardStyle = CardStyle.ICON

            // The painters remembered for each item all sit inside this one replace group, which
            // closes right after the mapping.
            composer.startReplaceGroup(-74044757)
            val items = records.map {
                // A null label gives an empty title, and no item starts selected. The icon is
                // clipped to a circle at the theme's icon size and filled with the record's parsed
                // color, and the !! throws a NullPointerException when that color is null.
                PicklistItem(
                    title = it.label.orEmpty(),
                    isSelected = false,
                    image = (@Composable { rememberSVGImagePainter(it.iconUrl) } as (Composer, Int) -> Painter)(composer, 0),
                    imageModifier = ShapeModifiers.clip(
                        s0_2.m(Modifier, AppTheme.getDimensions(composer).sizes.icon.value),
                        CornerShapes.circle
                    ).background(
                        Color(ColorUtils.parseColor(it.color!!).toULong()),
                        ShapeTokens.rectangle
                    )
                )
            }
            composer.endReplaceGroup()

            PicklistComponents.SingleSelectionList(
                items,
                cardStyle,
                MultiCaseLambda3(
                    21,
                    modalViewModel,
                    records,
                    viewModel
                ),
                composer,
                448,
                1
            )
        }
    }
}
