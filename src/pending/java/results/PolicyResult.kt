package results

import app.security.results.PolicyResult2
import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * Outcome of one security policy check, as the policies build it and the policy screens and the
 * policy store read it: the same record as [PolicyResult2].
 */
typealias PolicyResult = PolicyResult2

/**
 * Builds a result under the names some policies give its parts.
 *
 * [name] is the policy's developer name ("mobile.security....", read back as devName) and
 * [friendlyName] the title shown for it (read back as name). [configuredValue] is the text that
 * tells the user what to do, [userValue] what the device has and [violationValue] what the policy
 * asks for. [violation] true means the check failed. [action] is the severity, which a policy may
 * still change after the check.
 *
 * Callers name every argument; [action] comes first so that this signature differs from the
 * record's own constructor.
 */
fun PolicyResult(
    action: SeverityLevel,
    name: String,
    friendlyName: String,
    description: String,
    configuredValue: String,
    violation: Boolean,
    userValue: String,
    violationValue: String
): PolicyResult = PolicyResult2(
    devName = name,
    name = friendlyName,
    description = description,
    mitigation = configuredValue,
    passed = !violation,
    actual = userValue,
    expected = violationValue,
    action = action
)
