package app.metrics

import com.salesforce.tesdk.data.Result

/**
 * A finished load of metrics data, carrying what was loaded.
 */
data class MetricSuccess<out T>(val value: T) : Result<T>
