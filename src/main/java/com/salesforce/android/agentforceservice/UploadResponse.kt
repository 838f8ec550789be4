/*
 * Holds an uploaded file's id, name, MIME type and reference id as a kotlinx.serialization model.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class UploadResponse(val id: String, val name: String, val mimeType: String, val referenceId: ReferenceId)
