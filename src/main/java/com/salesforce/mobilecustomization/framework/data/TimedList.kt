package com.salesforce.mobilecustomization.framework.data

/**
 * The timed list component's rows: a row's [Status] says where its time range lies against now
 * (UNKNOWN when its start time is missing or does not parse).
 */
class TimedList {
    enum class Status {
        UNKNOWN,
        PAST,
        PRESENT,
        FUTURE,
    }
}
