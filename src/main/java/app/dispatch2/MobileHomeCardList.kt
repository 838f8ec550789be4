/*
 * Exposes one card as a fixed two-entry group list: the card's view item, then a feedback item
 * built from the handler.
 */
package app.dispatch2

import app.mobilehome.MobileHomeCardState
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.xwray.groupie.Group

class MobileHomeCardList internal constructor(model: MobileHomeCardModel, handler: MobileHomeCardState) : AbstractList<Group>() {
  override val size: Int
    get() = 2

  private val cardItem = MobileHomeCardItem(model)
  private val actionsItem = MobileHomeFeedbackItem(handler)

  /**
   * Indices other than 0 and 1 throw IllegalStateException.
   */
  override operator fun get(index: Int): Group = when (index) {
    0 -> cardItem
    1 -> actionsItem
    else -> error("Only $size cards allowed")
  }
}
