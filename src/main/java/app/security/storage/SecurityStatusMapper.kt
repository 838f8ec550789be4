/*
 * Builds a SecurityStatus from one row; isSecure is nullable and passed through as is, so a null
 * stays null.
 */
package app.security.storage

import com.salesforce.security.core.model.SecurityStatus

internal object SecurityStatusMapper : Function3<Long, String, Boolean?, SecurityStatus> {
  override fun invoke(
    id: Long,
    sessionId_: String,
    isSecure: Boolean?
  ): SecurityStatus = SecurityStatus(
    id,
    sessionId_,
    isSecure
  )
}
