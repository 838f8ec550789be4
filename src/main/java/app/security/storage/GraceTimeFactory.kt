/*
 * Builds a GraceTime model from the five GraceTime column values in table order, acting as the row
 * factory a cursor mapper calls; INSTANCE holds one shared, stateless instance.
 */
package app.security.storage

import com.salesforce.security.core.model.GraceTime
import kotlin.jvm.internal.Lambda

public class GraceTimeFactory : Lambda<GraceTime>(5),
    Function5<Long, String, String, Long, Long, GraceTime> {
  public override fun invoke(
    id: Long,
    sessionId_: String,
    policyName_: String,
    updated: Long,
    expires: Long,
  ): GraceTime = GraceTime(
    id = id,
    sessionId = sessionId_,
    policyName = policyName_,
    updated = updated,
    expires = expires
  )

  public companion object {
    @JvmField
    public val INSTANCE: GraceTimeFactory = GraceTimeFactory()
  }
}
