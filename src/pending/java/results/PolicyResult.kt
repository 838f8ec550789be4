package results

import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * Outcome of one security policy check, as the policies build it and the policy screens and the
 * policy store read it.
 *
 * [name] is the policy's developer name ("mobile.security....", read back as [devName]) and
 * [friendlyName] the title shown for it (read back as [name]). [configuredValue] is the text that
 * tells the user what to do, [userValue] what the device has and [violationValue] what the policy
 * asks for. [violation] true means the check failed. [action] is the severity, which a policy may
 * still change after the check.
 */
open class PolicyResult(
    name: String,
    friendlyName: String,
    val description: String,
    configuredValue: String,
    violation: Boolean,
    userValue: String,
    violationValue: String,
    var action: SeverityLevel
) {
    val devName: String = name

    val name: String = friendlyName

    val mitigation: String = configuredValue

    val passed: Boolean = !violation

    val actual: String = userValue

    val expected: String = violationValue

    override fun equals(other: Any?): Boolean =
        other is PolicyResult && devName == other.devName && name == other.name &&
            description == other.description && mitigation == other.mitigation &&
            passed == other.passed && actual == other.actual && expected == other.expected &&
            action == other.action

    override fun hashCode(): Int =
        listOf(devName, name, description, mitigation, passed, actual, expected, action).hashCode()

    override fun toString(): String =
        "PolicyResult(devName=$devName, name=$name, description=$description, mitigation=$mitigation, passed=$passed, actual=$actual, expected=$expected, action=$action)"
}
