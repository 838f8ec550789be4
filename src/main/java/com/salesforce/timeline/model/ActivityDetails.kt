/*
 * Start, end and location of an activity, each nullable.
 */
package com.salesforce.timeline.model

import java.util.Date

data class ActivityDetails(var start: Date?,
                                var end: Date?,
                                var location: String?)
