/*
 * Maps four fixed menu item ids to callbacks applied to the single item the menu was built for.
 * Subclasses populate the menu using these ids but cannot change how clicks are dispatched.
 */
package app.ui2

abstract class CollectionActionMenu(
    internal val item: Any?,
    private val actionAddToCollection: (Any?) -> Unit,
    private val actionRemoveFromCollection: (Any?) -> Unit,
    internal val onOptionalAction: ((Any?) -> Unit)? = null,
    internal val onSecondaryAction: ((Any?) -> Unit)? = null
) : AnchoredMenu() {

    /**
     * The two optional ids still report the click as handled when their callback is null. Any
     * unknown id returns false.
     */
    @Suppress("LongMethod")
    final override fun onMenuItemClick(itemId: Int): Boolean =
        when (itemId) {
            ADD_TO_COLLECTION_GROUP_ID -> {
                actionAddToCollection(item)
                true
            }
            REMOVE_FROM_COLLECTION_GROUP_ID -> {
                actionRemoveFromCollection(item)
                true
            }
            ADD_TO_COLLECTION_SHARE_LINK_GROUP_ID -> {
                onOptionalAction?.invoke(item)
                true
            }
            REMOVE_FROM_COLLECTION_SHARE_LINK_GROUP_ID -> {
                onSecondaryAction?.invoke(item)
                true
            }
            else -> {
                false
            }
        }

    /**
     * Subclasses must give their menu items these ids for the clicks to reach the callbacks.
     */
    companion object {
        const val ADD_TO_COLLECTION_GROUP_ID = 10001
        const val REMOVE_FROM_COLLECTION_GROUP_ID = 10002
        const val ADD_TO_COLLECTION_SHARE_LINK_GROUP_ID = 10003
        const val REMOVE_FROM_COLLECTION_SHARE_LINK_GROUP_ID = 10004
    }
}
