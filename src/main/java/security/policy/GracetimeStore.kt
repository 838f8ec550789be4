package security.policy

import com.salesforce.security.core.policies.rules.Policy
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps, for each security policy by name, the time its grace period expires, as set from the
 * org's policy configuration. Each policy's graceTimeExpires hands its time here; the names are
 * the ones the policies use, and all record the same way.
 */
object GracetimeStore {

    private val expiries = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun storeGraceTime(policy: Policy, expires: Long) {
        expiries[policy.name()] = expires
    }

    @JvmStatic
    fun applyGracetime(policy: Policy, expires: Long) = storeGraceTime(policy, expires)

    @JvmStatic
    fun save(policy: Policy, expires: Long) = storeGraceTime(policy, expires)

    @JvmStatic
    fun setGraceTimeExpired(policy: Policy, expires: Long) = storeGraceTime(policy, expires)

    @JvmStatic
    fun onGraceExpired(policy: Policy, expires: Long) = storeGraceTime(policy, expires)

    @JvmStatic
    fun expire(policy: Policy, expires: Long) = storeGraceTime(policy, expires)
}
