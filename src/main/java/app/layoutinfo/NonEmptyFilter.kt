/*
 * Returns a new map holding only the entries whose list is non-empty. The input map is left
 * unchanged, and an empty input gives an empty map.
 */
package app.layoutinfo

object NonEmptyFilter : (Map<String, List<String>>) -> Map<String, List<String>> {

    override fun invoke(record: Map<String, List<String>>): Map<String, List<String>> {
        val ret = mutableMapOf<String, List<String>>()
        record.entries.forEach {
            if(it.value.size > 0) {
                ret[it.key] = it.value
            }
        }
        return ret
    }
}
