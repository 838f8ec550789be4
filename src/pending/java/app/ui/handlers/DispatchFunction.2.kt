// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.ui.handlers

import app.di5.RestComponentProvider
import app.encoders.ViewEncoder
import app.ui.entries.FileEntry
import app.ui.entries.FileEntryFactory
import app.ui.entries.FileEntryKind
import activity.timeline.ActivityTimelineJsonConverter
import com.salesforce.search.data.SearchDataSource
import com.salesforce.nitro.data.model.ActivityTimelineCache
import com.salesforce.timeline.model.ActivityTimelineModel

/**
 * Maps one argument to a result chosen by kind. Each branch casts p1 to its own type, so an
 * argument of another type throws ClassCastException.
 */
class DispatchFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> SearchDataSource.fromNetworkErrorEmpty(p1 as Throwable)
        17 -> { val content = (p1 as View); ViewEncoder.encode(content) }
        22 -> { val content = (p1 as FileEntry); FileEntryFactory.create(kind = FileEntryKind.DEFAULT, path = content.path) }
        // Kind 23 returns true for every FileEntry after the cast.
        23 -> { val content = (p1 as FileEntry); true }
        26 -> {
            val content = (p1 as ActivityTimelineCache)
            Diagnostics.logInfo("ActivityTimelineCache successfully retrieved from cache")
            // The cached value is read into a tree with the shared mapper and then converted. A
            // null conversion result becomes a model whose four fields are null.
            val mapper = RestComponentProvider.component().rest().jsonSupport().mapper
            ActivityTimelineJsonConverter().convert(mapper, mapper.readTree(content.value))
                ?: ActivityTimelineModel(null, null, null, null)
        }
    }
}
