package feedback

/** Adds the item to the selection when it is not there, else removes it. */
internal fun <T> MutableList<T>.toggle(item: T) {
    if (!remove(item)) add(item)
}
