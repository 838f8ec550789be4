package app.dispatch2

import com.salesforce.mobile.extension.sdk.common.models.Destination

/**
 * Completion of a card's configure capability; [kind] selects the handler, with [adapter] the
 * card list's adapter, [position] the card's row and [items] the list it shows.
 */
class CardConfigureHandler(
    @JvmField val adapter: Any?,
    @JvmField val position: Int,
    @JvmField val items: List<*>?,
    @JvmField val kind: Int
) : (Destination) -> Unit {

    override fun invoke(destination: Destination) {
        when (kind) {
            else -> {
            }
        }
    }
}
