/*
 * Stateless Function0 that returns an empty string, shared through one companion instance.
 */
package contacts.ui

class EmptyStringLambda : Function0<String> {
    companion object {
        val instance = EmptyStringLambda()
    }
    override fun invoke(): String {
        return ""
    }
}
