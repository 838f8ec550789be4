// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.search

import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.collection.CollectionRepoImpl

// Kinds of another version that nothing in this tree builds; kept out of the build.
class AllListsAction(
    private val receiver: Any?,
    private val removeLaser: Boolean,
    private val extra: Any?,
    private val type: Int
) :
    Function1<Any?, Any?> {

    override fun invoke(input1: Any?): Any? {
        when (type) {
            1 -> {
                // receiver must be a Sequence and extra a CollectionRepoImpl; other types throw
                // ClassCastException.
                val impl = extra as CollectionRepoImpl
                val item = input1 as CollectionItem
                return CollectionRepoImpl.mapItemToHomeAsset(
                    receiver as Sequence<*>,
                    removeLaser,
                    impl,
                    item
                )
            }
        }
    }
}
