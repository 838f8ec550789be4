/*
 * @JvmOverloads gives Java callers a constructor that leaves out the term, and the private term
 * still counts in equals and toString.
 */
package events

import app.search2.EmptyState

data class EventToggleEmptySearch @JvmOverloads constructor(
    val empties: EmptyState,
    private val term: String = ""
)
