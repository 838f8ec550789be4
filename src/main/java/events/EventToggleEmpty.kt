/*
 * Event that wraps one EmptyState, and equality follows that state.
 */
package events

import app.search2.EmptyState

data class EventToggleEmpty(val empties: EmptyState)
