/*
 * Applies view model updates to an ActivityTimelineFragment's binding, acting as the callback
 * wrapped by each LiveData Observer. The fragment creates one instance per stream. Kind 0 receives
 * ActivityTimelineWrapper values and refills the upcoming and past adapters. Kind 1 receives
 * TimelineCacheState values and switches between the loading stencil, the content and the empty
 * state. Every update goes through the fragment's binding with safe calls, so nothing changes
 * while the view is gone.
 */
package activitytimeline

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.salesforce.timeline.model.ActivityTimelineWrapper

/**
 * Updates the fragment's views: kind 0 observes the timeline data, any other kind observes the load state.
 */
class TimelineObserver(val fragment: ActivityTimelineFragment, val kind: Int) : (Any?) -> Unit {
    /**
     * The value is cast to the type its kind expects; a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val wrapper = value as ActivityTimelineWrapper
                fragment.binding?.apply {
                    // A non-empty list replaces the adapter's items wholesale and shows the
                    // section; an empty list only hides the section and leaves the adapter's items
                    // as they were.
                    upcomingSection.visibility = wrapper.activityDetailUI.upcomingActivityTimeline.let {
                        return@let if (it.size > 0) {
                            // The adapters are lateinit on the fragment; these observers are
                            // registered only after onViewCreated has confirmed they were
                            // initialized.
                            fragment.upcomingItemAdapter.items.clear()
                            fragment.upcomingItemAdapter.items.addAll(it)
                            fragment.upcomingItemAdapter.notifyDataSetChanged()
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    pastSection.visibility = wrapper.activityDetailUI.pastActivityTimeline.let {
                        return@let if (it.size > 0) {
                            fragment.pastItemAdapter.items.clear()
                            fragment.pastItemAdapter.items.addAll(it)
                            fragment.pastItemAdapter.notifyDataSetChanged()
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    // The divider follows the wrapper's own availability check, separately from
                    // the two size tests above.
                    dividerView.visibility = if (wrapper.activityDetailUI.isPastAndUpcomingActivityAvailable()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            else -> {
                val state = value as TimelineCacheState
                fragment.binding?.apply {
                    when (state) {
                        TimelineCacheState.LOADING -> {
                            // LOADING shows the shimmering stencil in place of both the content
                            // and the empty state, with the header spinner on.
                            timelineSheetHeader.setProgressSpinnerVisible(true)
                            activityTimelineStencil.visibility = View.VISIBLE
                            val shimmerAnimation: Animation =
                                AnimationUtils.loadAnimation(activityTimelineStencil.context, R.anim.stencil_shimmer)
                            activityTimelineStencil.requestLayout()
                            activityTimelineStencil.startAnimation(shimmerAnimation)
                            activityTimelineContent.visibility = View.GONE
                            emptyStateView.visibility = View.GONE
                        }
                        TimelineCacheState.CACHE_COMPLETE -> {
                            // Cached data is shown while the spinner stays on; only
                            // DOWNLOAD_COMPLETE and NO_DATA turn the spinner off.
                            timelineSheetHeader.setProgressSpinnerVisible(true)
                            activityTimelineStencil.visibility = View.GONE
                            // Clearing the animation stops the shimmer that LOADING started.
                            activityTimelineStencil.clearAnimation()
                            activityTimelineContent.visibility = View.VISIBLE
                            emptyStateView.visibility = View.GONE
                        }
                        TimelineCacheState.DOWNLOAD_COMPLETE -> {
                            timelineSheetHeader.setProgressSpinnerVisible(false)
                            activityTimelineStencil.visibility = View.GONE
                            activityTimelineStencil.clearAnimation()
                            activityTimelineContent.visibility = View.VISIBLE
                            emptyStateView.visibility = View.GONE
                        }
                        // NO_DATA hides both the stencil and the content and shows only the empty
                        // state view.
                        TimelineCacheState.NO_DATA -> {
                            timelineSheetHeader.setProgressSpinnerVisible(false)
                            activityTimelineStencil.visibility = View.GONE
                            activityTimelineStencil.clearAnimation()
                            activityTimelineContent.visibility = View.GONE
                            emptyStateView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
