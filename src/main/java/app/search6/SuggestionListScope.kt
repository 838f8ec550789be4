package app.search6

import com.salesforce.android.lanmera.data.Suggestion

/**
 * The zero state's suggestion list as its builder fills it: the sections, in the order they are
 * added; each maps the suggestions to the rows it shows.
 */
class SuggestionListScope {
    val mappers = ArrayList<(List<Suggestion>) -> Iterable<Any?>>()

    /** The sections, under the name the section builder adds them by. */
    fun getItems(): MutableList<(List<Suggestion>) -> Iterable<Any?>> = mappers
}

/** A suggestion row's content type for the lazy list: rows of one kind reuse each other's layout. */
object SuggestionContentType : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? = row?.javaClass?.name
}
