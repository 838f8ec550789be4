package app.model2

/**
 * Wraps a navigation item together with its selection flag and status.
 * Two selections are equal when their items have the same label, destination and icon URL.
 */
class NavigationSelection() {

    var item: NavigationItem? = null
    var selected: kotlin.Boolean = false
    var status: ObjectKind = ObjectKind.Unknown

    /**
     * Equality ignores selected and status, and a selection with no item equals only
     * itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if ((((other == null) || (item == null)) ||
                !(other is NavigationSelection))) {
             return false;
        }
        val otherItem :NavigationItem = other.item ?: return false
        return (((item!!.label == otherItem.label) && (item!!.destination == otherItem.destination)) && (item!!.iconUrl == otherItem.iconUrl))
    }

    /**
     * Hashes the whole item, including fields equals ignores; equal selections are only guaranteed
     * equal hashes when their items match fully.
     */
    override fun hashCode(): Int {
        return ((if ((item != null)) item.hashCode() else 0));
    }

}
