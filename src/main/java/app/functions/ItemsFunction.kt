package app.functions

import app.log.Diagnostics
import com.salesforce.mocha.data.Draft
import com.salesforce.nitro.data.model.DraftStatus
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.NavMenuSection

/**
 * Small steps of the stage-left app source, picked by kind: 12 hands on an app read from the
 * store, 13 gives an empty app in place of a failed cache read, 14 orders navigation menu
 * sections by their id, 26 gives the drafts row's count and state, 23 and 27 log a failed navigation menu request or message, and 25 gives
 * no sections in place of a failed menu build.
 */
class ItemsFunction(val kind: Int) : (Any?) -> Any?, Comparator<Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            12 -> return o as LexApp
            23, 27 -> {
                Diagnostics.logError(o as Throwable)
                return Unit
            }
            25 -> return emptyList<Any?>()
            // The drafts row: how many offline drafts wait and the worst of their states
            // (irreconcilable, then in error, else saved).
            26 -> {
                val states = (o as Map<*, *>).values.map { (it as Draft).status?.name }
                val status = when {
                    DraftStatus.IRRECONCILABLE.name in states -> DraftStatus.IRRECONCILABLE
                    DraftStatus.ERROR.name in states -> DraftStatus.ERROR
                    else -> DraftStatus.SUCCESS
                }
                return Pair(states.size, status)
            }
            else -> return LexApp()
        }
    }

    override fun compare(a: Any?, b: Any?): Int {
        return (a as NavMenuSection).id.compareTo((b as NavMenuSection).id)
    }
}
