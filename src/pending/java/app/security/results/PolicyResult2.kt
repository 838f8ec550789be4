package app.security.results

import com.salesforce.security.bridge.enums.SeverityLevel

/**
 * Outcome of one policy check; action stays mutable after construction.
 */
data class PolicyResult2(
    val devName: String,
    val name: String,
    val description: String,
    val mitigation: String,
    val passed: Boolean,
    val actual: String,
    val expected: String,
    @set:JvmName("assignAction") var action: SeverityLevel
) {

    /**
     * Allows the severity to be reassigned after evaluation.
     */
    fun setAction(action: SeverityLevel) {
        this.action = action
    }

    /**
     * Written by hand so the private action still appears in the output.
     */
    override fun toString(): String =
        "PolicyResult(devName=$devName, name=$name, description=$description, mitigation=$mitigation, passed=$passed, actual=$actual, expected=$expected, action=$action)"
}
