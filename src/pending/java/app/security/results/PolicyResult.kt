package app.security.results

import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * A policy result as the device policies name it: the same record as [PolicyResult2].
 */
typealias PolicyResult = PolicyResult2

/**
 * Builds a result under the names the device policies give its parts: [error] is the title shown
 * for the policy, [solution] what the user should do, [deviceInformation] what the device has and
 * [policyInformation] what the policy asks for; [compliant] false means the check failed.
 *
 * Callers name every argument; [action] comes first so that this signature differs from the
 * record's own constructor.
 */
fun PolicyResult(
    action: SeverityLevel,
    policyName: String,
    error: String,
    description: String,
    solution: String,
    compliant: Boolean,
    deviceInformation: String,
    policyInformation: String
): PolicyResult = PolicyResult2(
    devName = policyName,
    name = error,
    description = description,
    mitigation = solution,
    passed = compliant,
    actual = deviceInformation,
    expected = policyInformation,
    action = action
)
