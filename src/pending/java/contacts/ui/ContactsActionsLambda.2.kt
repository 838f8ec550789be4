// Library code R8 merged into this class (a callback of a shrunk library holder, which no site of
// the app builds); the served jars run their own copy; kept out of the build.
package contacts.ui

class ContactsActionsLambda(val action: Int, val param1: Any?, val param2: Any?) {
    fun invoke(): Any? {
        return when (action) {
            else -> {
                (param1 as w0.a_2).q.invoke((param2 as w0.b_2))
                Unit
            }
        }
    }
}
