package app.compose.lambdas

import app.assets.selection.InterAppBottomSheet
import app.assets.selection.InterAppFragment
import app.compose.geometry.OffsetValue
import app.compose.text.SelectionMode
import app.compose.unit.SizeHolder
import app.dashboard.RISelectionFragment
import app.encoders.OffsetFactory
import app.navigation.NavigationTarget
import app.navigation.PageReference2
import app.navigation.PageReferenceFactory
import app.priming3.BriefcasePrimingState
import app.priming3.BriefcaseStatus
import radiobutton.RadioButtonItemState
import app.ui.date.DateSelectorBaseFragment

import savedview.CreateSavedViewFragment
import savedview.ManageSavedViewFragment
import savedview.SavedViewListFragment
import savedview.SavedViewPanelFragment


import androidx.compose.runtime.MutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation


import kotlin.Lazy
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

/**
 * One Function0 that dispatches on caseIndex, so each case reads firstArg and secondArg as
 * different types; a case index paired with the wrong argument types fails with ClassCastException
 * on invoke, not at construction.
 */
class MultiCaseLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (firstArg as Channel<Any?>).trySend(secondArg)
                return Unit
            }
            2 -> {
                // Resolving the Lazy here creates the owner on first use; prefer its own default
                // factory and fall back to the fragment's when the owner has none or returns null.
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as InterAppFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as InterAppFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            3 -> {
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as InterAppBottomSheet).defaultViewModelProviderFactory
                } else {
                    (firstArg as InterAppBottomSheet).defaultViewModelProviderFactory
                }
                return extras
            }
            4 -> {
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as RISelectionFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as RISelectionFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            6 -> {
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as CreateSavedViewFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as CreateSavedViewFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            7 -> {
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as ManageSavedViewFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as ManageSavedViewFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            8 -> {
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as SavedViewListFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as SavedViewListFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            9 -> {
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as SavedViewPanelFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as SavedViewPanelFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            11 -> {
                (firstArg as Function1<RadioButtonItemState, Unit>)
                    .invoke(secondArg as RadioButtonItemState)
                return Unit
            }
            18 -> {
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as DateSelectorBaseFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as DateSelectorBaseFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            19 -> {
                val omrs = firstArg as OfflineRecord
                val platformApi = secondArg as PlatformAPI?
                if (platformApi != null) {
                    val nav = platformApi.navigation
                    if (nav != null) {
                        // Navigation is skipped silently when either the platform API or its
                        // navigation is missing.
                        nav.goto(NavigationTarget(omrs.recordId, omrs.objectType, null, null, 28))
                    }
                }
                return Unit
            }
            20 -> {
                val objectRepresentation = firstArg as ObjectRepresentation
                // The api name and plural label are substituted into the JSON unescaped, so a
                // quote in either value breaks the page reference.
                val hybridNavigationReference = PageReference2(
                    androidx.compose.material3.p0_2.m(
                        arrayOf<Any?>(
                            objectRepresentation.apiName,
                            objectRepresentation.labelPlural
                        ),
                        2,
                        "\n{\n    \"type\":\"native__briefcaseObjectHome\",\n    \"attributes\": {\n        \"objectType\": \"%s\",\n        \"labelPlural\": \"%s\"\n    }\n}\n",
                        "format(...)"
                    ),
                    null
                )
                val navigation = (secondArg as PlatformAPI?)?.navigation
                if (navigation != null) {
                    navigation.goto(hybridNavigationReference)
                }
                return Unit
            }
            21 -> {
                val primingState = firstArg as BriefcasePrimingState
                // Navigation to the home page waits until the import status is known; an
                // undetermined status does nothing.
                if (primingState.briefcaseStatus != BriefcaseStatus.Undetermined) {
                    val reference = PageReferenceFactory.fromJson(
                        PageReference2.companion,
                        "{\"type\":\"native__briefcaseHome\"}"
                    )
                    if (reference != null) {
                        val platformApi = secondArg as PlatformAPI?
                        if (platformApi != null) {
                            val navigation = platformApi.navigation
                            if (navigation != null) {
                                navigation.goto(reference)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // The packed size keeps width in the high 32 bits; a zero size disables the
                // distance check below.
                val f = (secondArg as MutableState<SizeHolder>).value.packedValue
                val selectionRegistrar = firstArg as androidx.compose.foundation.text.selection.c0_2
                val selection = selectionRegistrar.g()
                val offset = if (selection != null) {
                    val y = selectionRegistrar.d
                    val h = if (y != null) y.textDelegate.text else null
                    if (h != null && h.a.length != 0) {
                        val selectionMode = selectionRegistrar.p.value as SelectionMode?
                        if (selectionMode != null) {
                            val s = (
                                when (selectionMode) {
                                    // The selection range is packed as start in the high 32 bits
                                    // and end in the low 32 bits; the cursor uses the start.
                                    SelectionMode.Cursor, SelectionMode.SelectionStart ->
                                        selectionRegistrar.j().selection shr 32
                                    SelectionMode.SelectionEnd ->
                                        selectionRegistrar.j().selection and 4294967295L
                                }
                                ).toInt()
                            val text2 = selectionRegistrar.d
                            val text3 = if (text2 != null) {
                                text2.layoutResult()
                            } else {
                                null
                            }
                            if (text2 == null || text3 == null) {
                                OffsetValue.Unspecified
                            } else {
                                val selectable = selectionRegistrar.d
                                val element = if (selectable != null) {
                                    selectable.textDelegate.text
                                } else {
                                    null
                                }
                                if (selectable == null || element == null) {
                                    OffsetValue.Unspecified
                                } else {
                                    // The offset is mapped into transformed text and clamped to
                                    // the text length, so an offset past the end lands on the last
                                    // position.
                                    val coercedInSelectable = selectionRegistrar.b.originalToTransformed(s)
                                        .coerceIn(0, element.a.length)
                                    val position = OffsetValue.getX(text3.toInnerCoordinates(selection.packedValue))
                                    val element2 = text3.layoutResult
                                    val selectableTextLineBoundaries = element2.f(coercedInSelectable)
                                    val startCoordinateForBoundary = element2.g(selectableTextLineBoundaries)
                                    val endCoordinateForBoundary = element2.h(selectableTextLineBoundaries)
                                    val xCoerced = position.coerceIn(
                                        Math.min(startCoordinateForBoundary, endCoordinateForBoundary),
                                        Math.max(startCoordinateForBoundary, endCoordinateForBoundary)
                                    )
                                    // Too far from the line horizontally: no magnifier position
                                    if (!SizeHolder.areEqual(f, 0L) &&
                                        Math.abs(position - xCoerced) > (f shr 32).toInt() / 2
                                    ) {
                                        OffsetValue.Unspecified
                                    } else {
                                        val paragraph = element2.b
                                        val horizontalPosition = paragraph.d(selectableTextLineBoundaries)
                                        // The y is the vertical midpoint of the line, e.g. top 20
                                        // and bottom 40 give 30.
                                        OffsetFactory.pack(
                                            xCoerced,
                                            horizontalPosition + (paragraph.b(selectableTextLineBoundaries) - horizontalPosition) / 2
                                        )
                                    }
                                }
                            }
                        } else {
                            OffsetValue.Unspecified
                        }
                    } else {
                        OffsetValue.Unspecified
                    }
                } else {
                    OffsetValue.Unspecified
                }
                return OffsetValue(offset)
            }
        }
    }
}
