/*
 * Moves one navigation edit row a single slot up or down as an accessibility action, swapping it
 * through the adapter and announcing the destination index formatted into a string resource.
 */
package app.navedit

class AccessibilityMoveAction(val viewHolder: ItemViewHolder,
                                  val adapter: NavItemAdapter,
                                  val ordinal: Int): () -> Unit {
    override fun invoke() {
        // 0 moves the item up, anything else moves it down
        when (ordinal) {
            0 -> {
                val currentPosition = viewHolder.bindingAdapterPosition
                val destinationPosition = currentPosition - 1
                // Moving up from index 0 gives -1, so the top row stays where it is and nothing is
                // announced.
                if (destinationPosition >= 0) {
                    adapter.onItemMove(currentPosition, destinationPosition)
                    val text = adapter.context.getString(R.string.accessibility_move_action_text)
                    viewHolder.view
                        .announceForAccessibility(String.format(text, destinationPosition))
                }
            }
            else -> {
                val currentPosition = viewHolder.bindingAdapterPosition
                val destinationPosition = currentPosition + 1
                // The last valid index is size minus 1; with 5 items, a row at 4 yields 5 and is
                // left alone.
                if (destinationPosition <= adapter.items.size.minus(1)) {
                    adapter.onItemMove(currentPosition, destinationPosition)
                    val text = adapter.context.getString(R.string.accessibility_move_action_text)
                    viewHolder.view
                        .announceForAccessibility(String.format(text, destinationPosition))
                }
            }
        }
    }
}
