/*
 * Renders the suggestions area of a column by choosing one view from the view model's current
 * suggestions state: the empty view, an error view, a loading view, one row per loaded record, or
 * nothing. Each case sits in its own replace group with a distinct key, so the composer replaces
 * the old branch's content when the state changes kind. Each loaded row is wrapped in a local that
 * provides its list position. The row itself is a SwitchLambda2 holding the record plus the view
 * model, fragment, record id and platform API given at construction.
 */
package app.ui.components2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ComposableRowHost.provideLocal
import androidx.fragment.app.Fragment
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.encoders.LocalProviders
import app.ui.components.SwitchLambda2
import app.ui.compose.ComposableLambdas
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ListPositionKt
import copilot.ui.SwitchLambda

class MelroNorBody(
    private val viewModel: MelroNorViewModel,
    private val fragment: Fragment,
    private val recordId: String,
    private val platformApi: PlatformAPI,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer reports it may skip, the group's
        // earlier output is kept and no state is read.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val state = viewModel.suggestionsState.value

        when (state) {
            is EmptyResult -> {
                composer.startReplaceGroup(1647020282)
                (@Composable { StateViews.showEmpty() } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            }

            is ErrorResult -> {
                composer.startReplaceGroup(1647020338)
                // The error view gets the throwable converted by ErrorDialogs, together with a
                // SwitchLambda over the view model as its action.
                val error = ErrorDialogs.fromThrowable(state.error, SwitchLambda(viewModel, 10) as () -> Unit)
                (@Composable { StateViews.showError(error) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            }

            is LoadState.Empty -> {
                // The LoadState.Empty case shows the loading view, called with false, rather than
                // the empty view.
                composer.startReplaceGroup(1647020480)
                (@Composable { StateViews.showLoading(false) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            }

            is LoadedResult -> {
                composer.startReplaceGroup(1647020574)
                // The loaded data must be a list; any other type fails this cast with a
                // ClassCastException.
                val results = state.data as List<*>
                // A loaded but empty list shows the same empty view as EmptyResult, under its own
                // group key.
                if (results.isEmpty()) {
                    composer.startReplaceGroup(1647020628)
                    (@Composable { StateViews.showEmpty() } as (Composer, Int) -> Unit)(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1647020712)
                    composer.startReplaceGroup(1189740682)
                    // The count is taken once, so every row's position is computed against the
                    // same total; three records give getListPosition(3, 0), (3, 1) and (3, 2).
                    val count = results.count()
                    results.forEachIndexed { index, record ->
                        val listPosition = ListPositionKt.getListPosition(count, index)
                        (@Composable { provideLocal(
                            ListPositionKt.getLocalListPosition().provides(listPosition),
                            ComposableLambdas.composableLambda(
                                -1405847801,
                                SwitchLambda2(
                                    listPosition,
                                    record,
                                    viewModel,
                                    fragment,
                                    recordId,
                                    platformApi
                                ),
                                composer
                            ) as @Composable () -> Unit,
                        ) } as (Composer, Int) -> Unit)(composer, 56)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }

            else -> {
                // Any other state opens and closes an empty group, so this branch still owns a
                // group and shows nothing.
                composer.startReplaceGroup(1647021747)
                composer.endReplaceGroup()
            }
        }
    }
}
