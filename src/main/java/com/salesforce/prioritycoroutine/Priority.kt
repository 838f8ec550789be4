package com.salesforce.prioritycoroutine

/** The job priority under the name the JS bridge's code gives it. */
typealias Priority = PriorityLevel
