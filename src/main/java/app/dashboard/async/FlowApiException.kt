/*
 * Runtime exception for a failed flow API call; its message is errorMessage, and flowApiName is
 * kept for the error toast.
 */
package app.dashboard.async

class FlowApiException(val flowApiName: String, code: String, val errorMessage: String) :
    RuntimeException(errorMessage)
