/*
 * Packs the arguments for one of three composable renderings into a shared set of fields and draws
 * the chosen one when invoked. Kind 0 draws a RecordSelectorItem row and, unless its position is
 * LAST, a horizontal divider below it. Kind 1 calls RecordActions.recordReferenceAction, and kind
 * 2 calls showUtteranceGroup. The fields are reused across kinds under names that fit none of
 * them, so the constructor that set kind decides what each one holds, and Content casts them to
 * match.
 */
package app.copilot.ui

import androidx.compose.foundation.layout.P_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.salesforce.android.agentforcesdkimpl.components.showUtteranceGroup
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import composition.ComposableLambda
import copilot.ui.RecordActions
import copilot.ui.RecordSelectionHandler
import divider.HorizontalDivider
import draft.ui.ActionLambda
import app.encoders.ChangedFlags

class RecordSelectorItemLambda : Function2<Composer, Int, Unit> {
    private var kind: kotlin.Int = 0
    /**
     * Kind 0 stores the RecordSelectorItemData here, kind 1 a string, and kind 2 the composable
     * content lambda.
     */
    private var feetCarryingPoints: Any?

    /** Renders RecordActions.recordReferenceAction. */
    constructor(
        label: String,
        imageUrl: String,
        feetCarryingPoints: String,
        onFeetCardCardiovascularLoadNormalLicencedMet: Boolean,
        onFeedbackFeetAction: ActionLambda,
        changed: Int,
    ) {
        kind = 1
        this.feetCarryingPoints = feetCarryingPoints
        this.label = label
        this.imageUrl = imageUrl
        this.onFeetCardOther = onFeetCardCardiovascularLoadNormalLicencedMet
        param3 = onFeedbackFeetAction
    }

    /**
     * label, imageUrl and onFeetCardOther are reused as well: imageUrl holds the ItemPosition in
     * kind 0 and a plain string in kinds 1 and 2, and onFeetCardOther holds the boolean each
     * target call takes.
     */
    private var label: String = ""
    private var imageUrl: Any? = null
    private var onFeetCardOther: Boolean = false

    /** Renders a record selector item followed by a divider unless it is the last one. */
    constructor(
        position: ItemPosition,
        onFeetCardCardiovascularLoadNormalLicencedMetAgree: Any?,
        name: Boolean,
        content: String,
        onPest: RecordSelectionHandler,
        changed: Int,
    ) {
        kind = 0
        // The item position goes into imageUrl and the item data into feetCarryingPoints; Content
        // casts both back.
        imageUrl = position
        feetCarryingPoints = onFeetCardCardiovascularLoadNormalLicencedMetAgree
        onFeetCardOther = name
        label = content
        param3 = onPest
    }

    /**
     * Holds the callback for whichever kind was built: a RecordSelectionHandler, an ActionLambda
     * or a plain click function.
     */
    @Suppress("PrivatePropertyName")
    private var param3: Function<*>? = null

    /** Renders RecommendationsView.showUtteranceGroup. */
    constructor(
        title: String,
        text: String,
        selected: Boolean,
        content: ComposableLambda,
        onClick: () -> Unit,
        changed: Int,
    ) {
        kind = 2
        label = title
        imageUrl = text
        onFeetCardOther = selected
        feetCarryingPoints = content
        param3 = onClick
    }

    @Suppress("UNCHECKED_CAST")
    fun Content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed mask reports no new inputs and the composer is skipping, the
                // whole row and its divider are skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = feetCarryingPoints as RecordSelectorItemData
                    val onFeetCardWaterNeedsMatchPlantProfile =
                        param3 as RecordSelectionHandler
                    (@Composable { RecordSelectorItem(
                        item,
                        onFeetCardOther,
                        label,
                        onFeetCardWaterNeedsMatchPlantProfile,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    // The divider is conditional, so it sits in its own replace group, which keeps
                    // the composition structure the same whether or not it is drawn.
                    composer.startReplaceGroup(-273916222)
                    // Any position except LAST draws the divider, so a row at LAST ends without
                    // one.
                    if (imageUrl as ItemPosition != ItemPosition.LAST) {
                        val color = b6_2.a(composer, R.color.cui_border_default)
                        HorizontalDivider(
                            P_2.m(
                                ComposeTestTags.locator(Modifier, "copilot_record_selector_item_divider"),
                                i6_2.a(composer, R.dimen.cui_spacing_horizontal_400),
                                0.0f,
                                2,
                            ),
                            color,
                            1,
                            0.0f,
                            composer,
                            384,
                            8,
                        )
                    }
                    composer.endReplaceGroup()
                }
            }
            1 -> RecordActions.recordReferenceAction(
                label,
                imageUrl as String,
                feetCarryingPoints as String,
                onFeetCardOther,
                param3 as ActionLambda,
                composer,
                ChangedFlags.update(1),
            )
            else -> (@Composable { showUtteranceGroup(
                label,
                imageUrl as String,
                onFeetCardOther,
                feetCarryingPoints as @Composable () -> Unit,
                param3 as Function0<Unit>,
            ) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(3073))
        }
    }

    override fun invoke(composer: Composer, changed: Int) = Content(composer, changed)
}
