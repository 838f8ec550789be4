/*
 * Pairs converted timeline UI data with a CacheMode status value.
 */
package com.salesforce.timeline.model

import app.outcome.CacheMode

data class ActivityTimelineWrapper(val activityDetailUI: ActivityDetailUI,val status: CacheMode)
