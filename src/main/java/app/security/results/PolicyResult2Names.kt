package app.security.results

import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * Builds a result under the names the settings-list policies give its parts: [name] is the
 * policy's developer name and [title] the title shown for it, [summary] its help text and
 * [errorMessage] what the user should do; [visible] and [enable] are the device's and the
 * policy's values.
 *
 * Callers name every argument; the order differs from the record's own constructor only so that
 * the signatures differ.
 */
fun PolicyResult2(
    severityLevel: SeverityLevel,
    name: String,
    title: String,
    summary: String,
    errorMessage: String,
    passed: Boolean,
    visible: String,
    enable: String
): PolicyResult2 = PolicyResult2(
    devName = name,
    name = title,
    description = summary,
    mitigation = errorMessage,
    passed = passed,
    actual = visible,
    expected = enable,
    action = severityLevel
)

/**
 * Builds a result under the names the certificate checks give its parts: [message] tells the
 * user what to do, [graceTime] is kept as the description, and [fail] true means the check
 * failed; [deviceValue] is what the device has and [policyValue] what the policy asks for.
 */
fun PolicyResult2(
    action: SeverityLevel,
    fail: Boolean,
    name: String,
    title: String,
    message: String,
    graceTime: String,
    deviceValue: String,
    policyValue: String
): PolicyResult2 = PolicyResult2(
    devName = name,
    name = title,
    description = graceTime,
    mitigation = message,
    passed = !fail,
    actual = deviceValue,
    expected = policyValue,
    action = action
)

/**
 * Builds a result under the names the device checks give its parts: [name] is the policy's
 * developer name, [title] the title shown for it and [message] what the user should do.
 */
fun PolicyResult2(
    action: SeverityLevel,
    name: String,
    title: String,
    message: String,
    description: String,
    actual: String,
    expected: String,
    passed: Boolean
): PolicyResult2 = PolicyResult2(
    devName = name,
    name = title,
    description = description,
    mitigation = message,
    passed = passed,
    actual = actual,
    expected = expected,
    action = action
)

/**
 * Builds a result under the names the URI scheme and logging policies give its parts:
 * [component] is the policy's developer name, [componentName] its title, [componentKey] its
 * description and [componentValue] what the user should do; [allowUnspecifiedPackages] tells
 * whether it passes, [allowedHosts] and [allowedSchemes] are the device's and the policy's values.
 */
fun PolicyResult2(
    component: String,
    componentName: String,
    componentKey: String,
    componentValue: String,
    severityLevel: SeverityLevel,
    allowUnspecifiedPackages: Boolean,
    allowedHosts: String,
    allowedSchemes: String
): PolicyResult2 = PolicyResult2(
    devName = component,
    name = componentName,
    description = componentKey,
    mitigation = componentValue,
    passed = allowUnspecifiedPackages,
    actual = allowedHosts,
    expected = allowedSchemes,
    action = severityLevel
)
