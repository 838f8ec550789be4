// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dashboard

import androidx.paging.LoadType
import paging.PagingEventLoad
import paging.isPreferredOver

class RISelectionSuspendLambda(private val type: Int, private val captured: Any) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            1 -> pagingEvent(p1 as PagingEventLoad, p2 as PagingEventLoad, captured as LoadType)
        }
    }

    private fun pagingEvent(
        prev: PagingEventLoad,
        newer: PagingEventLoad,
        loadType: LoadType
    ): PagingEventLoad =
        if (newer.index > prev.index) newer
        else if (newer.index < prev.index) prev
        else if (newer.payload.isPreferredOver(prev.payload, loadType)) newer
        else prev
}
