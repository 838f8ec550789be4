/*
 * Pairs recent record data, possibly null, with its LoadSource state.
 */
package app.recent

data class RecentRecordDataWrapper(val data: List<Any>?, val state: LoadSource)
