package com.salesforce.lmr.observability.interfaces

interface UpCounter : Metric<Int> {
    // Add amount to the observable metrics
    // amount has to be a positive number
    fun increment(positiveInteger: Number?)
}
