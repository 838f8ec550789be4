package app.adapters

import com.salesforce.nitro.data.model.LexApp

/**
 * A map step over a converted response; [kind] selects it (5 the stage-left app's nav items, 6
 * the synthetic app built from the navigation menu, both in LexStageLeftSource).
 */
class ResponseTransform(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        return when (kind) {
            // The converted list holds the one app; an empty list gives a fresh LexApp, as
            // ResponseMapper reads the nav items page.
            5, 6 -> (response as List<*>).firstOrNull() as LexApp? ?: LexApp()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
