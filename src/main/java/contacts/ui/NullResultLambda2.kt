/*
 * Stateless Function0 whose invoke returns null, shared as one companion instance and used to
 * create ContactsServiceLocal.
 */
package contacts.ui

class NullResultLambda2 : Function0<Any?> {
    companion object {
        val instance = NullResultLambda2()
    }

    override fun invoke(): Any? {
        return null
    }
}
