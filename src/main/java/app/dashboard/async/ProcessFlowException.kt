package app.dashboard.async

/**
 * Indicates a problem processing a flow action, given by its API name and process type.
 */
class ProcessFlowException(val flowApiName: String, val processType: String) : RuntimeException()
