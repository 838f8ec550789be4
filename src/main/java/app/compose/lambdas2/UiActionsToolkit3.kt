package app.compose.lambdas2

import app.contacts.CacheTarget
import app.contacts.LoadState
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation

/**
 * Transforms of a loaded value, for LoadState.map; [kind] selects the transform and [target] is
 * the value it was built with.
 *
 * Kind 15: the record picker's navigable objects (a list of SearchObjectRepresentation) keyed by
 * object API name, in list order. The picker lists the map's values and finds a row's object by
 * the record's apiName (MelroNorContent, SwitchLambda2).
 */
class UiActionsToolkit3(private val target: Any?, private val kind: Int) : (Any?, CacheTarget) -> LoadState {
    override fun invoke(data: Any?, origin: CacheTarget): LoadState = when (kind) {
        15 -> LoadedResult((data as List<SearchObjectRepresentation>).associateBy { it.apiName }, origin)
        else -> throw IllegalStateException("kind $kind")
    }
}
