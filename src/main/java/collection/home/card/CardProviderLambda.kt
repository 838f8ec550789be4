package collection.home.card

import app.list.selector.StatusMessage

/**
 * Supplies the fragment's lazily created pieces, picked by kind: 0 the hosting activity, 1 a new
 * CollectionAdapter wired to CollectionCardLambda kind 1, and any other kind the empty-state
 * message.
 */
class CardProviderLambda(val fragment: CollectionCardSelectionFragment, val kind: Int): () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment.requireActivity()
            }
            1 -> {
                return CollectionAdapter(CollectionCardLambda(fragment, 1))
            }
            else -> {
                // The text is null when the fragment has no context.
                return StatusMessage(null, R.drawable.card_provider_status_message, 2, 0, fragment.context?.getString(R.string.card_provider_text))
            }
        }
    }

}
