package encoders

import app.status.ReplacementSpan

/**
 * Whether a participant span of a timeline item is shown beside the owner: it names a participant
 * (the item has one) who is not the signed-in user [currentUserId], whose own part the item's text
 * already tells.
 */
fun ReplacementSpan?.matches(currentUserId: String): Boolean = this != null && value != currentUserId
