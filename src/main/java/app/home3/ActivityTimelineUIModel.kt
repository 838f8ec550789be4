/*
 * Holds upcoming and past timeline items, with an error flag for each.
 */
package app.home3

data class ActivityTimelineUIModel(
  val upcomingItems: ArrayList<*>,
  val pastItems: ArrayList<*>,
  val hasUpcomingError: Boolean,
  val hasPastError: Boolean
)
