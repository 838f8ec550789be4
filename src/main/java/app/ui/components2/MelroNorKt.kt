/*
 * Builds a record search header: an optional chip for the selected object type, a search field,
 * and MelroNorBody beneath them. showMelroNor reads a JSON list of object API names from the view
 * and gets a view model keyed by that list. It requests suggestions for each name while none are
 * loaded, then derives the chip and its arrow from the view model's list state and selected
 * record. melroNor only lays out what it is given. A missing or empty list shows an error view
 * instead.
 */
@file:JvmName("MelroNorKt")

package app.ui.components2

import app.ui.actions.ActionLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.handlers.RecordNavigationCallback
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import com.salesforce.uemservice.models.UVMView
import app.contacts.LazyStringRes
import androidx.compose.foundation.layout.Column as ContentContainer
import androidx.compose.runtime.currentComposer
import app.contacts.AltLabelRes
import com.salesforce.mobilecustomization.components.compose.locator as resourceTag
import app.ui.components2.colorFromHex as hexToColor
import ui.modifiers.thenIf
import app.ui.components.Icon
import icons.glyph.UtilityIcon
import ui.modifiers.clickableArea as clickableItem
import org.json.JSONArray
import platform.LocalPlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel as keyedViewModel
import theme.tokens.AppTheme
import uem.LocalFragment
import app.renbevex.list.resolveString

@Composable
fun melroNor(
    showArrow: Boolean,
    representation: SearchObjectRepresentation?,
    onChangeRecordType: ActionLambda,
    onSearch: RecordNavigationCallback
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.small)
    ) {
        // The chip appears only when a representation is known. A null one leaves the search field
        // alone in the row.
        representation?.let {
            Row(
                modifier = Modifier
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.chipBackground)
                    .defaultMinSize(minHeight = AppTheme.dimens.sizes.minHeight)
                    .thenIf(showArrow, RecordTypeModifierBlock(onChangeRecordType))
                    .clickableItem(onClick = onChangeRecordType as () -> Unit)
                    .padding(horizontal = AppTheme.dimens.spacing.medium)
                    .resourceTag("record_picker_entity"),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon loads from the object's URL over a background taken from its hex
                // colour. The custom object drawable serves both while loading and on failure.
                SalesforceAsyncImage(
                    data = it.iconUrl,
                    placeHolderDrawableResId = R.drawable.salesforce_custom_object_icon,
                    errorDrawableResId = R.drawable.salesforce_custom_object_icon,
                    modifier = Modifier
                        .size(AppTheme.dimens.sizes.avatarSize)
                        .clip(AppTheme.shapes.medium)
                        .background(hexToColor(it.color))
                        .testTag("record_picker_" + it.objectApiName + "_icon")
                )
                if (showArrow) Icon(
                    modifier = Modifier.testTag("record_picker_arrow"),
                    icon = UtilityIcon.UtilityDown,
                    size = AppTheme.dimens.sizes.iconSize,
                    tint = AppTheme.colors.iconTint,
                )
            }
        }
        // weight(1f) gives the field all the width the chip leaves. Its text names the selected
        // object's label when there is one, and uses the generic string otherwise.
        SearchField(
            Modifier.weight(1f),
            representation?.label?.let {
                stringResource(R.string.melro_nor_text_2, it)
            } ?: stringResource(R.string.melro_nor_text),
            null,
            onSearch as (String) -> Unit,
        )
    }
}

@Composable
fun showMelroNor(view: UVMView) {
    // objectTypes holds a JSON array of object API names as text. A null value skips parsing and
    // leads to the error branch.
    val melroNorObjectsJson = view.resolveString("objectTypes")

    val melroNorObjects = melroNorObjectsJson?.let {
        // Copies the elements in order, so ["Account","Contact"] yields two names. Text that is
        // not a JSON array throws JSONException.
        object : ArrayList<String>() {
            init {
                val jsonArray = JSONArray(melroNorObjectsJson)
                for (i in 0 until jsonArray.length()) {
                    add(jsonArray.getString(i))
                }
            }
        }
    }

    if (!melroNorObjects.isNullOrEmpty()) {
        // The key uses the list's content hash. The same names in the same order reach the same
        // view model across recompositions, and a different list gets its own.
        val melroNorVM: MelroNorViewModel = keyedViewModel(
            MelroNorViewModel::class.java,
            "MelroNor_" + melroNorObjects.hashCode()
        )
        // Loading only while suggestions are empty keeps a view model that already has results
        // from requesting them again. LaunchedEffect(Unit) runs the loop once while this branch
        // stays composed.
        if (melroNorVM.suggestions.isEmpty()) {
            LaunchedEffect(Unit) {
                for (objectName in melroNorObjects) {
                    val request =
                        object : LinkedHashMap<String?, Any?>() {
                            init {
                                put("count", 5)
                                put(
                                    "index",
                                    0
                                )
                                put("query", null)
                                put("objectApiName", objectName)
                                put("enableRecents", true)
                            }
                        }

                    melroNorVM.setSearchParams(request)
                    melroNorVM.suggestObjects()
                }
            }
        }

        val modalViewModel = viewModel(ModalViewModel::class.java)

        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.medium)
        ) {
            // The arrow shows only when the loaded map has more than one entry. Two entries give
            // true, while one entry or no loaded value gives false.
            val showArrow = (melroNorVM.listState.value.valueOrNull() as Map<*, SearchObjectRepresentation>?)?.takeIf { it.size > 1 } != null
            // A missing map or an unknown selected key yields null, which hides the chip.
            val activeRepresentation =
                (melroNorVM.listState.value.valueOrNull() as Map<*, SearchObjectRepresentation>?)?.get(melroNorVM.selectedRecord.value)
            val context = LocalContext.current

            melroNor(
                showArrow = showArrow,
                representation = activeRepresentation,
                onChangeRecordType = ActionLambda(
                    27,
                    modalViewModel,
                    context,
                    melroNorVM
                ),
                onSearch = RecordNavigationCallback(
                    melroNorVM,
                    8
                ),
            )

            // Calling toString on a null result gives the text "null", so a missing requestId
            // still passes on a string.
            val requestId = view.resolveString("requestId").toString()
            val fragment = LocalFragment.current

            val platform = LocalPlatformAPI.current
            // MelroNorBody is invoked with this column's scope and the current composer, so it
            // lays out inside ContentContainer.
            ContentContainer {
                MelroNorBody(
                    melroNorVM,
                    fragment as androidx.fragment.app.Fragment,
                    requestId,
                    platform
                ).invoke(this, currentComposer, 0)
            }
        }
    } else {
        // Without object types the picker has nothing to offer: the missing-parameters error.
        StateViews.showError(AltLabelRes())
    }
}

/**
 * The record type chip's extra behaviour while there is more than one type to pick: it reads as a
 * drop-down that opens the type picker.
 */
private class RecordTypeModifierBlock(private val onChangeRecordType: ActionLambda) : () -> Modifier {
    override fun invoke(): Modifier = Modifier.semantics {
        role = Role.DropdownList
        // Returning true reports that the click action was handled.
        onClick { onChangeRecordType.invoke(); true }
    }
}
