/*
 * A single zero-argument function picks its behavior by caseIndex and casts its two captured
 * arguments to the types that case expects. Depending on the case it sends to a channel, passes a
 * radio button state to a callback, returns a ViewModel factory for a fragment, or navigates
 * through the platform API's navigation to an offline record, an object home page or the briefcase
 * home. A caseIndex with no matching branch throws IllegalStateException. The class holds no
 * mutable state, and each call acts only on its three constructor values.
 */
package app.compose.lambdas

import app.assets.selection.InterAppBottomSheet
import app.assets.selection.InterAppFragment
import app.dashboard.RISelectionFragment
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


import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation


import kotlin.Lazy
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

/**
 * Extends Lambda with arity 0 to match Function0. firstArg and secondArg have no fixed type, so
 * pairing them wrongly with caseIndex fails with a ClassCastException only when invoke runs.
 */
class MultiCaseLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again. For example, a"b becomes a\"b and a\b becomes a\\b, while null stays
     * null.
     */
    private fun jsonEscape(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("\"", "\\\"")

    override fun invoke(): Any? {
        when (caseIndex) {
            // trySend does not suspend, and its result is ignored, so a full or closed channel
            // drops secondArg without an error.
            0 -> {
                (firstArg as Channel<Any?>).trySend(secondArg)
                return Unit
            }
            2 -> {
                // Reading value resolves the lazily held owner. When that owner implements
                // HasDefaultViewModelProviderFactory, its own factory is returned; otherwise the
                // factory comes from the fragment in firstArg. Cases 3, 4, 6, 7, 8, 9 and 18
                // repeat this lookup with other host types.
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
                // Same lookup as case 2, falling back to the bottom sheet in firstArg.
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
                // Same lookup as case 2, falling back to the RISelectionFragment in firstArg.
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
                // Same lookup as case 2, falling back to the CreateSavedViewFragment in firstArg.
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
                // Same lookup as case 2, falling back to the ManageSavedViewFragment in firstArg.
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
                // Same lookup as case 2, falling back to the SavedViewListFragment in firstArg.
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
                // Same lookup as case 2, falling back to the SavedViewPanelFragment in firstArg.
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as SavedViewPanelFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as SavedViewPanelFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            // Hands the state in secondArg to the callback in firstArg; the callback returns Unit,
            // and this branch also returns Unit.
            11 -> {
                (firstArg as Function1<RadioButtonItemState, Unit>)
                    .invoke(secondArg as RadioButtonItemState)
                return Unit
            }
            18 -> {
                // Same lookup as case 2, falling back to the DateSelectorBaseFragment in firstArg.
                val owner = (secondArg as Lazy<ViewModelStoreOwner>).value
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                        ?: (firstArg as DateSelectorBaseFragment).defaultViewModelProviderFactory
                } else {
                    (firstArg as DateSelectorBaseFragment).defaultViewModelProviderFactory
                }
                return extras
            }
            // Opens the offline record by its recordId and objectType. When the platform API or
            // its navigation is null, the call does nothing and still returns Unit.
            19 -> {
                val omrs = firstArg as OfflineRecord
                val platformApi = secondArg as PlatformAPI?
                if (platformApi != null) {
                    val nav = platformApi.navigation
                    if (nav != null) {
                        nav.goto(NavigationTarget(omrs.recordId, omrs.objectType, null, null, 28))
                    }
                }
                return Unit
            }
            20 -> {
                val objectRepresentation = firstArg as ObjectRepresentation
                // The api name and plural label are escaped before being substituted into the
                // JSON, so a quote or backslash in either value keeps the page reference valid.
                val hybridNavigationReference = PageReference2(
                    androidx.compose.material3.p0_2.m(
                        arrayOf<Any?>(
                            jsonEscape(objectRepresentation.apiName),
                            jsonEscape(objectRepresentation.labelPlural)
                        ),
                        2,
                        "\n{\n    \"type\":\"native__briefcaseObjectHome\",\n    \"attributes\": {\n        \"objectType\": \"%s\",\n        \"labelPlural\": \"%s\"\n    }\n}\n",
                        "format(...)"
                    ),
                    null
                )
                // The page reference is built before this check, but navigation only happens when
                // both a platform API and its navigation object are present.
                val navigation = (secondArg as PlatformAPI?)?.navigation
                if (navigation != null) {
                    navigation.goto(hybridNavigationReference)
                }
                return Unit
            }
            21 -> {
                // While the briefcase status is still Undetermined nothing happens. Once it holds
                // any other value, the briefcase home reference is parsed from fixed JSON and
                // opened if navigation is available.
                val primingState = firstArg as BriefcasePrimingState
                if (primingState.briefcaseStatus != BriefcaseStatus.Undetermined) {
                    val reference = PageReferenceFactory.fromJson(
                        PageReference2.companion,
                        "{\"type\":\"native__briefcaseHome\"}"
                    )
                    // fromJson can yield null, and in that case navigation is skipped rather than
                    // attempted.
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
            // The else of the compiled class is Compose foundation's text magnifier position
            // (library code, in MultiCaseLambda.2.kt); no app site builds it.
            else -> throw IllegalStateException("kind $caseIndex")
        }
    }
}
