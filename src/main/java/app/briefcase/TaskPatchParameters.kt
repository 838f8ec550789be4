/*
 * Carries the id of the task to patch and whether to mark it completed.
 */
package app.briefcase

import com.salesforce.nitro.data.parameters.ClientParameters

data class TaskPatchParameters(val taskId: String, val setCompleted: Boolean) : ClientParameters
