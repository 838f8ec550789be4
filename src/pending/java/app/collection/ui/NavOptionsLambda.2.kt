// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.collection.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.salesforce.easdk.impl.room.CollectionDao_Impl
import semantics.SemanticsHelper
class NavOptionsLambda(
    private val route: String,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * route goes to each delete call together with the connection, and the delete result is
     * returned as is. For kind 5, route becomes the semantics label and the call returns Unit. Any
     * other kind throws, for example kind 6 fails with "Unknown kind: 6".
     */
    override fun invoke(other: Any?): Any? {
        when (kind) {
            3 -> {
                val secondLevelDao = other as SQLiteConnection
                return CollectionDao_Impl.runDeleteCollectionItemWithId(route, secondLevelDao)
            }
            4 -> {
                val secondLevelDao = other as SQLiteConnection
                return CollectionDao_Impl.runDeleteAllItemsInCollection(route, secondLevelDao)
            }
            5 -> {
                val receiver = other as SemanticsPropertyReceiver
                SemanticsHelper.setLabel(receiver, route)
                return Unit
            }
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}
