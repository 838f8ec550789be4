/*
 * Picks the blocked-device-list outcome: the first blocked entry found as a case-sensitive
 * substring of the device model returns the violation result, and an empty list or no match
 * returns the compliant one.
 */
package security.policy

import app.security.results.PolicyResult

class BlockedDeviceListCheck(
    private val policy: BlockedDeviceListPolicy
) {
    suspend operator fun invoke(): PolicyResult {
        for (blockedDevice: String in policy.blockedDevices) {
            if (policy.deviceModel.contains(blockedDevice)) {
                return policy.details.value
            }
        }
        return policy.alternateDetails.value
    }
}
