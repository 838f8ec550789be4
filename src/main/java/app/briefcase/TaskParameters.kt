package app.briefcase

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * [ClientParameters] used to get [NativeTask] data.
 */
data class TaskParameters(val userId: String, val expirationString: String) : ClientParameters
