package app.security.results

import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * A policy result built under the names the device policies give its parts: [error] is the title
 * shown for the policy, [solution] what the user should do, [deviceInformation] what the device
 * has and [policyInformation] what the policy asks for; [compliant] false means the check failed.
 */
class PolicyResult(
    policyName: String,
    error: String,
    description: String,
    solution: String,
    compliant: Boolean,
    deviceInformation: String,
    policyInformation: String,
    action: SeverityLevel
) : results.PolicyResult(
    name = policyName,
    friendlyName = error,
    description = description,
    configuredValue = solution,
    violation = !compliant,
    userValue = deviceInformation,
    violationValue = policyInformation,
    action = action
)
